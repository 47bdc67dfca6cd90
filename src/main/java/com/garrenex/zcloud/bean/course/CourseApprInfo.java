package com.garrenex.zcloud.bean.course;

import com.garrenex.zcloud.bean.study.CourseScore;

/**
 * 课程平均评分: the course's score distribution (stars and average) as the evaluation header shows it.
 */
public class CourseApprInfo extends CourseScore {
}
