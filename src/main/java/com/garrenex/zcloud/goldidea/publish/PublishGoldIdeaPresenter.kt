/*
 * Builds the gold idea publish form and submits it, either as a new entry or as an edit of an
 * existing one. loadFormView fetches empty form templates, and getEditGoldIdeaDetail fetches saved
 * answers and copies them into local* fields on the template beans the view shows. publish takes
 * those beans back and turns local image paths into uploaded links. It then calls realPublish,
 * which maps each form to a submit bean and sends it through updateForms or submitForms. Every
 * network call goes through netRequest from BasePresenter, and the bean lists are changed in
 * place, so the view and this presenter share the same objects.
 */
package com.garrenex.zcloud.goldidea.publish

import android.content.Context

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormOptionBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaSubmitBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaSubmitFormBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaSubmitItemBean
import com.garrenex.zcloud.goldidea.form.GoldIdeaFormOptionItemType
import com.garrenex.zcloud.modle.GoldIdeaModel

class PublishGoldIdeaPresenter : BasePresenter<PublishGoldIdeaContract.View>(), PublishGoldIdeaContract.Presenter {

    /**
     * Created on first use and reused for form fetching, detail loading and submission.
     */
    private val mGoldIdeaModel by lazy {
        GoldIdeaModel()
    }

    /**
     * Used only by publish, when an image field still holds local file paths.
     */
    private val mUploadFileModel by lazy {
        UploadFileModle()
    }

    /**
     * Loads the blank templates for a new entry; showLoading here is paired with hideLoading in
     * both callbacks.
     */
    override fun loadFormView() {
        view?.showLoading()
        netRequest {
            mGoldIdeaModel.getForms(object : SubscribeCallback<List<GoldIdeaFormBean>>() {

                override fun onSuccess(response: BaseResponse<List<GoldIdeaFormBean>>, data: List<GoldIdeaFormBean>?) {
                    view?.hideLoading()
                    // An empty or null template list leaves the view as it is, with only the
                    // loading indicator hidden.
                    if (data.isNullOrEmpty()) {
                    } else {
                        view?.showFormView(data)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                }
            })
        }
    }

    /**
     * Loads a saved entry for editing and rebuilds the template list with its answers filled into
     * localInputValue, localSelectItemList or localMediaList, so the view can reuse the same form
     * beans it uses for a new entry.
     */
    override fun getEditGoldIdeaDetail(offerId: Long) {
        netRequest {
            mGoldIdeaModel.getGoldIdeaDetail(offerId, true, object :
                SubscribeCallback<GoldIdeaDetailBean>() {

                override fun onSuccess(response: BaseResponse<GoldIdeaDetailBean>, data: GoldIdeaDetailBean?) {
                    // A null detail body leaves the view untouched.
                    data?.let { goldIdeaDetailBean ->
                        //转换表单数据
                        val formList: MutableList<GoldIdeaFormBean> = ArrayList()
                        val inputVo = goldIdeaDetailBean.inputVo
                        // With no saved answers, the templates are shown unchanged, and an absent
                        // template list gives an empty form.
                        if (inputVo.isNullOrEmpty()) {
                            formList.addAll(goldIdeaDetailBean.offerInputTemplateList ?: listOf())
                        } else {
                            // The template list sets the form order; saved answers are looked up
                            // by matching id, and a template with no matching answer is still
                            // added with empty local fields.
                            goldIdeaDetailBean.offerInputTemplateList?.forEach { inputTemplateBean ->
                                val templateBean = inputVo.firstOrNull {
                                    it.id == inputTemplateBean.id
                                }
                                templateBean?.let {
                                    // Type codes 1 to 6 are the same ones realPublish maps back
                                    // when submitting; any other type is added without a restored
                                    // value.
                                    when(inputTemplateBean.type) {
                                        //单行输入
                                        1 -> {
                                            // Single-line and multi-line text both restore the raw
                                            // saved string.
                                            inputTemplateBean.localInputValue = it.inputValue
                                        }
                                        //多行输入
                                        2 -> {
                                            inputTemplateBean.localInputValue = it.inputValue
                                        }
                                        //单选输入
                                        3 -> {
                                            // Each saved item is matched against the template's
                                            // own options by id, and the template option object is
                                            // what goes into the selection, so the view's option
                                            // list and the selection share instances; the order
                                            // follows the saved items.
                                            val selectList = mutableListOf<GoldIdeaFormOptionBean>()
                                            //刚开始没有选中的东西
                                            it.items?.forEach { selectOption ->
                                                inputTemplateBean.items?.forEach { option ->
                                                    if (selectOption.id == option.id) {
                                                        // Options that isSpecialInput accepts display the
                                                        // value the user typed (itemValue); ordinary options
                                                        // display their name.
                                                        if (GoldIdeaFormOptionItemType.isSpecialInput(option)) {
                                                            option.localShowValue = selectOption.itemValue
                                                        } else {
                                                            option.localShowValue = selectOption.itemName
                                                        }
                                                        selectList.add(option)
                                                    }
                                                }
                                            }
                                            inputTemplateBean.localSelectItemList = selectList
                                        }
                                        //多选输入
                                        4 -> {
                                            // Same restore logic as single choice, but every
                                            // matched option is kept.
                                            val selectList = mutableListOf<GoldIdeaFormOptionBean>()
                                            //刚开始没有选中的东西
                                            it.items?.forEach { selectOption ->
                                                inputTemplateBean.items?.forEach { option ->
                                                    if (selectOption.id == option.id) {
                                                        if (GoldIdeaFormOptionItemType.isSpecialInput(option)) {
                                                            option.localShowValue = selectOption.itemValue
                                                        } else {
                                                            option.localShowValue = selectOption.itemName
                                                        }
                                                        selectList.add(option)
                                                    }
                                                }
                                            }
                                            inputTemplateBean.localSelectItemList = selectList
                                        }
                                        //无优先级多选输入
                                        5 -> {
                                            // Same restore logic again for the multi-choice type
                                            // without priority.
                                            val selectList = mutableListOf<GoldIdeaFormOptionBean>()
                                            //刚开始没有选中的东西
                                            it.items?.forEach { selectOption ->
                                                inputTemplateBean.items?.forEach { option ->
                                                    if (selectOption.id == option.id) {
                                                        if (GoldIdeaFormOptionItemType.isSpecialInput(option)) {
                                                            option.localShowValue = selectOption.itemValue
                                                        } else {
                                                            option.localShowValue = selectOption.itemName
                                                        }
                                                        selectList.add(option)
                                                    }
                                                }
                                            }
                                            inputTemplateBean.localSelectItemList = selectList
                                        }
                                        //图片
                                        6 -> {
                                            // Saved images are one comma-joined string; for
                                            // example "a,b" becomes ["a", "b"]. A null or empty
                                            // value leaves localMediaList as it was.
                                            val inputValue = it.inputValue
                                            if (!inputValue.isNullOrEmpty()) {
                                                val inputValueList = mutableListOf<String>()
                                                inputValueList.addAll(
                                                    inputValue.split(
                                                        ","
                                                    )
                                                )
                                                inputTemplateBean.localMediaList = inputValueList
                                            }
                                        }
                                    }
                                }
                                // Added after the when, so every template is kept, whether or not
                                // it had a saved answer.
                                formList.add(inputTemplateBean)
                            }
                        }
                        view?.showFormView(formList)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        }
    }

    /**
     * Entry point for submitting: it first makes sure image fields carry uploaded links, then
     * calls realPublish directly or defers to the upload callback.
     */
    override fun publish(
        context: Context,
        formList: List<GoldIdeaFormBean>,
        isEdit:
        Boolean,
        offerId: Long
    ) {
        view?.showLoading()
        // The image type code, matching type 6 in getEditGoldIdeaDetail and realPublish.
        val imageType = 6
        // Once true, publish stops scanning and does not call realPublish itself; the upload
        // callback gets the form list, isEdit and offerId instead.
        var hasUploadImg = false//如果图片字段还需要上传，需要等图片上传
        //1.处理图片
        for (bean in formList) {
            // Only image fields are processed here; other types pass straight to the hasUploadImg
            // check.
            if (bean.type == imageType) {
                //如果有选择图片
                if (!bean.localMediaList.isNullOrEmpty()) {
                    //如果已经上传了并且有链接参数了，则不需要进入上传
                    if (!bean.localInputValue.isNullOrEmpty()) continue
                    // Safe to force because the isNullOrEmpty check above ruled out null.
                    val mediaList = bean.localMediaList!!
                    //如果是网络链接则不需要再上传获取网络链接，需要上传的本地链接
                    val loadedList = mutableListOf<String>()//无需上传的列表
                    // Media entries are split by prefix: anything starting with "http" is taken as
                    // already uploaded, and anything else as a local path. For example, ["http-a",
                    // "local.jpg"] gives loadedList ["http-a"] and unloadList ["local.jpg"].
                    val unloadList = mutableListOf<String>()//需要上传的列表
                    mediaList.forEach {
                        if (it.startsWith("http")) {
                            loadedList.add(it)
                        } else {
                            unloadList.add(it)
                        }
                    }
                    // loadedList and the bean are handed to the callback together, so the links
                    // already present can be joined with the newly uploaded ones for this field.
                    if (unloadList.isNotEmpty()) {
                        hasUploadImg = true
                        netRequest {
                            // The presenter itself is passed in (this inside netRequest's lambda),
                            // along with the context and the full form list.
                            mUploadFileModel.uploadFile(unloadList, context, PublishGoldIdeaPresenterPublishUploadCallback(loadedList, bean, this, context, formList, isEdit, offerId))
                        }
                    } else {
                        //没有需要传的东西，全是链接
                        val urlValue = StringBuilder()
                        // With no local files left, the links are joined by commas with no leading
                        // comma: entries a and b give "a,b". The result becomes the value
                        // realPublish sends.
                        loadedList.forEach {
                            urlValue.append(if (urlValue.isNotEmpty()) ",$it" else it)
                        }
                        bean.localInputValue = urlValue.toString()
                    }
                } else {
                    // An image field with nothing selected keeps whatever localInputValue it
                    // already has.
                    continue
                }
            }
            // The check runs after every bean, so once an upload starts the loop ends. Image
            // fields after that one are not handled in this pass, while those before it have
            // already had their links set.
            if (hasUploadImg) {
                //如果有需要上传的图片，则图片不处理了，等上传处理了再继续处理
                break
            }
        }
        //2.已经处理过图片了，直接处理其他东西
        if (!hasUploadImg) {
            // Reached only when no field needed an upload, so every image field now has its value
            // in localInputValue or has no images.
            realPublish(formList, isEdit, offerId)
        }
    }

    /**
     * Turns the UI form beans into the submit model and sends it. It is called directly by
     * publish, and it needs every image field to already hold its comma-joined links in
     * localInputValue.
     */
    private fun realPublish(formList: List<GoldIdeaFormBean>, isEdit: Boolean, offerId: Long) {
        //表单基础
        val submitBean: GoldIdeaSubmitBean
        // Stays null unless a form with id "1" is present; if several match, the last one wins.
        var offerUseType: String? = null
        // Gets one entry per form whose type is 1 to 6, in form order; forms of any other type are
        // left out of the submission.
        val submitFormList = mutableListOf<GoldIdeaSubmitFormBean>()
        for (bean in formList) {
            //提交基础类型数据获取
            if (bean.id == "1") {
                // The form with id "1" supplies offerUseType from the id of its first selected
                // option. If that form's localSelectItemList is empty, offerUseType is null.
                offerUseType = bean.localSelectItemList?.firstOrNull()?.id
            }
            //表单数据
            when(bean.type) {
                //单行输入
                1 -> {
                    // Text fields send localInputValue as inputValue and no items; choice fields
                    // below do the opposite.
                    submitFormList.add(GoldIdeaSubmitFormBean(
                        isRequired = bean.isRequired,
                        limitCondition = bean.limitCondition,
                        id = bean.id,
                        title = bean.title,
                        type = bean.type,
                        seq = bean.seq,
                        inputValue = bean.localInputValue,
                        items = null // 单行输入没有选项
                    ))
                }
                //多行输入
                2 -> {
                    submitFormList.add(GoldIdeaSubmitFormBean(
                        isRequired = bean.isRequired,
                        limitCondition = bean.limitCondition,
                        id = bean.id,
                        title = bean.title,
                        type = bean.type,
                        seq = bean.seq,
                        inputValue = bean.localInputValue,
                        items = null // 多行输入没有选项
                    ))
                }
                //单选输入
                3 -> {
                    // An empty or missing selection still sends the form with null inputValue and
                    // items, so the form stays present in the submission.
                    val localSelectItemList = bean.localSelectItemList
                    if (localSelectItemList.isNullOrEmpty()) {
                        submitFormList.add(GoldIdeaSubmitFormBean(
                            isRequired = bean.isRequired,
                            limitCondition = bean.limitCondition,
                            id = bean.id,
                            title = bean.title,
                            type = bean.type,
                            seq = bean.seq,
                            inputValue = null,
                            items = null
                        ))
                    } else {
                        //一般只有一个
                        val localSelectItem = localSelectItemList[0].let {
                            // A custom option (itemType 2 whose itemValue is "INPUT_VALUR") sends
                            // the text the user typed, held in localShowValue, instead of the
                            // placeholder itemValue. Other options send itemValue unchanged.
                            val itemValue = if (it.itemType == 2 && "INPUT_VALUR" == it.itemValue) {
                                //如果需要补充数据
                                it.localShowValue
                            } else {
                                it.itemValue
                            }
                            // Arguments are positional: inputId, itemName, itemType, itemValue,
                            // id, seq.
                            GoldIdeaSubmitItemBean(
                                it.inputId,
                                it.itemName,
                                it.itemType,
                                itemValue, //需要注意特殊情况
                                it.id,
                                it.seq
                            )
                        }
                        // Only the first selected item is sent for single choice, even if the list
                        // holds more.
                        val submitItemList = mutableListOf<GoldIdeaSubmitItemBean>()
                        submitItemList.add(localSelectItem)
                        submitFormList.add(GoldIdeaSubmitFormBean(
                            isRequired = bean.isRequired,
                            limitCondition = bean.limitCondition,
                            id = bean.id,
                            title = bean.title,
                            type = bean.type,
                            seq = bean.seq,
                            inputValue = null,
                            items = submitItemList
                        ))
                    }
                }
                //多选输入
                4 -> {
                    // Multi-choice sends every selected item in list order, using itemValue as
                    // stored, with no localShowValue substitution.
                    val localSelectItemList = bean.localSelectItemList
                    if (localSelectItemList.isNullOrEmpty()) {
                        submitFormList.add(GoldIdeaSubmitFormBean(
                            isRequired = bean.isRequired,
                            limitCondition = bean.limitCondition,
                            id = bean.id,
                            title = bean.title,
                            type = bean.type,
                            seq = bean.seq,
                            inputValue = null,
                            items = null
                        ))
                    } else {
                        //提交所有选中项
                        val submitItemList = mutableListOf<GoldIdeaSubmitItemBean>()
                        localSelectItemList.forEach {
                            submitItemList.add(
                                GoldIdeaSubmitItemBean(
                                    it.inputId,
                                    it.itemName,
                                    it.itemType,
                                    it.itemValue,
                                    it.id,
                                    it.seq
                                )
                            )
                        }
                        submitFormList.add(GoldIdeaSubmitFormBean(
                            isRequired = bean.isRequired,
                            limitCondition = bean.limitCondition,
                            id = bean.id,
                            title = bean.title,
                            type = bean.type,
                            seq = bean.seq,
                            inputValue = null,
                            items = submitItemList
                        ))
                    }
                }
                //无优先级多选输入
                5 -> {
                    // Same mapping as type 4; the two types differ only in the type value copied
                    // from the bean.
                    val localSelectItemList = bean.localSelectItemList
                    if (localSelectItemList.isNullOrEmpty()) {
                        submitFormList.add(GoldIdeaSubmitFormBean(
                            isRequired = bean.isRequired,
                            limitCondition = bean.limitCondition,
                            id = bean.id,
                            title = bean.title,
                            type = bean.type,
                            seq = bean.seq,
                            inputValue = null,
                            items = null
                        ))
                    } else {
                        val submitItemList = mutableListOf<GoldIdeaSubmitItemBean>()
                        localSelectItemList.forEach {
                            submitItemList.add(
                                GoldIdeaSubmitItemBean(
                                    it.inputId,
                                    it.itemName,
                                    it.itemType,
                                    it.itemValue,
                                    it.id,
                                    it.seq
                                )
                            )
                        }
                        submitFormList.add(GoldIdeaSubmitFormBean(
                            isRequired = bean.isRequired,
                            limitCondition = bean.limitCondition,
                            id = bean.id,
                            title = bean.title,
                            type = bean.type,
                            seq = bean.seq,
                            inputValue = null,
                            items = submitItemList
                        ))
                    }
                }
                //多图片
                6 -> {
                    // Sends the comma-joined links prepared in publish or by the upload callback,
                    // or null if the field has no images.
                    submitFormList.add(GoldIdeaSubmitFormBean(
                        isRequired = bean.isRequired,
                        limitCondition = bean.limitCondition,
                        id = bean.id,
                        title = bean.title,
                        type = bean.type,
                        seq = bean.seq,
                        inputValue = bean.localInputValue,
                        items = null
                    ))
                }
            }
        }
        // The offer id is sent only when editing; for example, offerId 42 becomes "42" when
        // editing, and null for a new entry, whatever offerId was passed.
        submitBean = GoldIdeaSubmitBean(if (isEdit) offerId.toString() else null, offerUseType, submitFormList)
        // isEdit picks the endpoint: updateForms for an existing entry, submitForms for a new one.
        // Each gets a callback that holds this presenter.
        if (isEdit) {
            netRequest {
                mGoldIdeaModel.updateForms(submitBean, PublishGoldIdeaPresenterRealPublishUpdateCallback(this))
            }
        } else {
            netRequest {
                mGoldIdeaModel.submitForms(submitBean, PublishGoldIdeaPresenterRealPublishSubmitCallback(this))
            }
        }
    }

}
