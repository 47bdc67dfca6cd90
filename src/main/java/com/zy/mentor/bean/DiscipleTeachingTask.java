package com.zy.mentor.bean;

/**
 * A teaching task as the disciple sees it in the coach feedback list: the same task as the
 * master's TeachingTaskItem.
 */
public class DiscipleTeachingTask extends TeachingTaskItem {
}
