/*
 * List screens reuse the detail form views through these aliases, so any change to a detail view
 * also changes them.
 */
package com.garrenex.zcloud.goldidea.detail

/**
 * 金点子列表（含我的金点子列表）中的表单项与详情页使用同一套视图；列表中传入 isCanPreview = false，
 * 图片不可点击预览。
 */
typealias GoldIdeaListFormTextView = GoldIdeaDetailFormTextView

typealias GoldIdeaListFormImageView = GoldIdeaDetailFormImageView

typealias GoldIdeaMyListFormImageView = GoldIdeaDetailFormImageView
