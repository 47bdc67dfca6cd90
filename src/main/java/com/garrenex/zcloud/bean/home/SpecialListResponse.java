/*
 * A ListResponse of Course items with one extra Banner, held in bannerRespVo and exposed through a
 * plain getter and setter.
 */
package com.garrenex.zcloud.bean.home;

import com.garrenex.core.http.ListResponse;
import com.garrenex.zcloud.bean.Banner;
import com.garrenex.zcloud.bean.Course;

public class SpecialListResponse extends ListResponse<Course> {
    private Banner bannerRespVo;

    public Banner getBannerRespVo() {
        return bannerRespVo;
    }

    public void setBannerRespVo(Banner bannerRespVo) {
        this.bannerRespVo = bannerRespVo;
    }
}
