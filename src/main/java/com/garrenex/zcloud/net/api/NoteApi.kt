/*
 * Declares the study note endpoints as a Retrofit interface, each a POST whose string-map body is
 * sent through the Retrofit instance's converter. Listing and search calls return ListResponse
 * pages. getCourseNoteDetail returns a single CourseNoteBean, and addNote and updateNote return
 * Any.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.note.CourseNoteBean
import com.garrenex.zcloud.bean.note.NoteBean
import com.garrenex.zcloud.bean.note.NoteListBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @describe ：笔记
 */
interface NoteApi {

    /**
     * Returns pages of NoteListBean, a different item type from getLessonNoteList.
     */
    @POST( "studyNote/queryNoteList")
    fun getNoteList(@Body params : Map<String, String>) : Flowable<BaseResponse<ListResponse<NoteListBean>>>

    /**
     * Pages of NoteBean filtered through the lessonId path.
     */
    @POST( "studyNote/getStudyNoteListByLessonId")
    fun getLessonNoteList(@Body params : Map<String, String>) : Flowable<BaseResponse<ListResponse<NoteBean>>>

    @POST( "studyNote/queryNoteInfo")
    fun getCourseNoteDetail(@Body params : Map<String, String>) : Flowable<BaseResponse<CourseNoteBean>>

    /**
     * Search results reuse CourseNoteBean, the same type as the detail call.
     */
    @POST( "studyNote/suchStudyNote")
    fun getNoteListBySearch(@Body params : Map<String, String>) : Flowable<BaseResponse<ListResponse<CourseNoteBean>>>

    /**
     * Returns Any; the outcome is read from BaseResponse only.
     */
    @POST( "studyNote/subStudyNote")
    fun addNote(@Body params : Map<String, String>) : Flowable<BaseResponse<Any>>

    @POST( "studyNote/updateStudyNote")
    fun updateNote(@Body params : Map<String, String>) : Flowable<BaseResponse<Any>>
}
