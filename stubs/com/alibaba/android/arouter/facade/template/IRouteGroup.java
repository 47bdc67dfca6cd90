// Stand-in for ARouter's route table of one group (arouter-api): the generated
// ARouter$$Group$$<group> classes fill it in.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
