/*
 * Wraps NoteApi calls that list, search, add and update lesson and course notes. Each call builds
 * a string map, passes the stream through RxUtil.transformer() and subscribes the caller's
 * callback. The three list calls page with startNum and a fixed querySize of 15, so a caller
 * fetching more pages must advance startNum itself. Optional text fields are sent only when they
 * are non-null and non-empty, and no state is kept between calls.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.note.CourseNoteBean
import com.garrenex.zcloud.bean.note.NoteBean
import com.garrenex.zcloud.bean.note.NoteListBean
import com.garrenex.zcloud.net.api.NoteApi
import io.reactivex.disposables.Disposable

class NoteModel {
    /**
     * 笔记列表
     */
    fun getNoteList(startNum :Int, callback: SubscribeCallback<ListResponse<NoteListBean>>): Disposable{
        val params = mutableMapOf<String,String>()
        // Example: startNum 0 sends startNum=0 and querySize=15. The startNum for the next call is
        // chosen by the caller.
        params["startNum"] = startNum.toString()
        params["querySize"] = 15.toString()

        return RetrofitManager.instance.createApi(NoteApi::class.java).getNoteList(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 课堂笔记-搜索 页面
     */
    fun getNoteListBySearch(condition :String,startNum :Int, callback: SubscribeCallback<ListResponse<CourseNoteBean>>): Disposable{
        val params = mutableMapOf<String,String>()
        params["startNum"] = startNum.toString()
        params["querySize"] = 15.toString()
        // condition is sent as given, even if it is empty.
        params["condition"] = condition

        return RetrofitManager.instance.createApi(NoteApi::class.java).getNoteListBySearch(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun addNote(lessonId: String,noteContent:String,notePosition:String?, callback: SubscribeCallback<Any>): Disposable{
        val params = mutableMapOf<String, String>()
        params["lessonId"] = lessonId
        params["noteContent"] = noteContent
        // isNullOrEmpty().not() guards the !! below, so a null or empty notePosition leaves the
        // key out instead of throwing.
        if (notePosition.isNullOrEmpty().not())
            params["notePosition"] = notePosition!!
        return RetrofitManager.instance.createApi(NoteApi::class.java).addNote(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取课程已记录的笔记
     */
    fun getCourseNoteDetail(courseId :String, callback: SubscribeCallback<CourseNoteBean>): Disposable{
        val params = mutableMapOf<String,String>()
        params["courseId"] = courseId
        return RetrofitManager.instance.createApi(NoteApi::class.java).getCourseNoteDetail(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 笔记列表
     */
    fun getLessonNoteList(lessonId :String,startNum :Int, callback: SubscribeCallback<ListResponse<NoteBean>>): Disposable{
        val params = mutableMapOf<String,String>()
        params["startNum"] = startNum.toString()
        params["querySize"] = 15.toString()
        params["lessonId"] = lessonId

        return RetrofitManager.instance.createApi(NoteApi::class.java).getLessonNoteList(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 修改笔记
     */
    fun updateNote(noteId: String, noteContent:String?, notePosition:String?,status:String?, callback: SubscribeCallback<Any>): Disposable{
        val params = mutableMapOf<String, String>()
        // id is always sent. Each other field is added only when non-null and non-empty, so
        // updateNote("7", null, "", "1") sends only id=7 and status=1. An empty string can never
        // be sent for these fields.
        params["id"] = noteId
        if (noteContent.isNullOrEmpty().not())
            params["noteContent"] = noteContent!!
        if (notePosition.isNullOrEmpty().not())
            params["notePosition"] = notePosition!!
        if (status.isNullOrEmpty().not())
            params["status"] = status!!

        return RetrofitManager.instance.createApi(NoteApi::class.java).updateNote(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

}
