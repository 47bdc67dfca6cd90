package com.yh.promotion.util

/**
 * 各版式 GK 坐标工具
 */

object GKjkUtil {


    /**
     * 基准宽度
     */
    var DEF_SW = 375
        /**
         * The base width can be read anywhere but only written inside this object, so every layout
         * shares one reference width.
         */
        private set

    /**
     * Tab 界面 GK 的 X / Y 坐标
     */
    val TAB_GK_X = arrayListOf(139, 49, 112, 26, 109, 189, 285, 209, 148, 199, 132, 225,
            310, 254, 260, 177, 139, 49, 112, 26, 109)
    /**
     * Entry i of this list pairs with entry i of TAB_GK_X, so both lists must keep the same length
     * and order.
     */
    val tak_GK_Y = arrayListOf(3, 0, 23, 4, 5, 3, 0, 17, 18, 27, 3, 5,
            2, 20, 38, 12, 30, 0, 23, 4, 5)

    //region 【PLJL】X  区域        ------------     PLJL
    /**
     * 基准 GK 的 X 坐标
     */
    private val BASIC_PLJL_GK_X = arrayListOf(126,36,99,13,96,176,272,196,135,186,119,212,207,241,247,164)

    /**
     * 基准 GK 的 Y 偏移
     */
    private val BASIC_PLJL_GK_Y = arrayListOf(-10,-28,-1,-27,-19,-23,-27,-9,-8,1,-23,-20,-24,-6,12,-14)

    /**
     * 基准旗标的 X 坐标
     */
    private val BASIC_PLJL_FLAG_X = arrayListOf(234,214,222,214,234,69,69,49,39,300,39,59,130,100,90,60)

    //endregion


    //region 【PLJL】Y  参数列表        ------------     PLJL
    /**
     * 单页显示的数量
     */
    private var pljl_singlePageLessonCount = 16

    /**
     * 非首页第一项 Y 偏移的附加值
     */
    private var pljl_lastItemMarginTop = 14
    //endregion


    //region 【PLJL】Y  方法坐标区域      ------------     PLJL

    /**
     * 列表的第X（X >= 0）个 显示的数值
     * @param lessonSize Int
     * @return ArrayList<Int>
     */
    fun getPLJL_X(lessonSize:Int):ArrayList<Int> {
        // All four layouts page their base list the same way. Only the base lists, the page size
        // and the first-item extra differ.
        var singlePageLessonCount = pljl_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            // A count that fits on one page, including zero or negative, gets the base list itself
            // rather than a copy.
            return BASIC_PLJL_GK_X
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                // Ceiling division gives the page count. With 16 per page, 32 lessons give 2 pages
                // and 33 lessons give 3.
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                tempList.addAll(BASIC_PLJL_GK_X)
            }
            return tempList
        }
    }

    /**
     * 列表的第X（X >= 0）个 显示的数值
     * @param lessonSize Int
     * @return ArrayList<Int>
     */
    fun getPLJL_Y(lessonSize:Int):ArrayList<Int> {
        // The Y list is paged like the X list, but every page after the first shifts its first
        // entry by pljl_lastItemMarginTop.
        var singlePageLessonCount = pljl_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            return BASIC_PLJL_GK_Y
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                // The first page keeps the base offsets unchanged, so lesson 0 sits exactly where
                // a single-page list puts it.
                if (index == 0){
                    tempList.addAll(BASIC_PLJL_GK_Y)
                }else{
                    val prevList = ArrayList<Int>()
                    // Only element 0 of a later page gets the extra. With -10 + 14 the first
                    // lesson of page two is at offset 4, and the other 15 entries repeat the base
                    // values.
                    prevList.add(BASIC_PLJL_GK_Y[0] + pljl_lastItemMarginTop)
                    // subList(1, size) skips the entry just added, so each later page still has
                    // exactly BASIC_PLJL_GK_Y.size entries and stays index-aligned with getPLJL_X.
                    prevList.addAll(BASIC_PLJL_GK_Y.subList(1,BASIC_PLJL_GK_Y.size))
                    tempList.addAll(prevList)
                }
            }
            return tempList
        }
    }

    /**
     * Flag X positions are paged like getPLJL_X, so the flag list lines up index for index with
     * the GK lists.
     */
    fun getPLJL_Flag_X(lessonSize:Int):ArrayList<Int> {
        var singlePageLessonCount = pljl_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            return BASIC_PLJL_FLAG_X
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                tempList.addAll(BASIC_PLJL_FLAG_X)
            }
            return tempList
        }
    }

    //endregion


    //region 【QZYG】X  区域        ------------     QZYG
    /**
     * 基准 GK 的 X 坐标
     */
    private val BASIC_QZYG_GK_X = arrayListOf( 187, 229, 230, 192, 145, 116, 138, 165, 150, 97, 63, 79, 116)

    /**
     * 基准 GK 的 Y 偏移
     */
    private val BASIC_QZYG_GK_Y = arrayListOf(-3, -9, 2, -6, -5, -2, 5, 5, 5, 5, 4, 4, 3)

    //endregion


    //region 【QZYG】Y  参数列表        ------------     QZYG
    /**
     * 单页显示的数量
     */
    private var qzyg_singlePageLessonCount = 13

    /**
     * 非首页第一项 Y 偏移的附加值
     */
    private var qzyg_lastItemMarginTop = 7
    //endregion


    //region 【QZYG】Y  方法坐标区域      ------------     QZYG

    /**
     * 列表的第X（X >= 0）个 显示的数值
     * @param lessonSize Int
     * @return ArrayList<Int>
     */
    fun getQZYG_X(lessonSize:Int):ArrayList<Int> {
        // QZYG pages hold 13 lessons. With 27 lessons, the ceiling gives 3 pages.
        var singlePageLessonCount = qzyg_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            return BASIC_QZYG_GK_X
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                tempList.addAll(BASIC_QZYG_GK_X)
            }
            return tempList
        }
    }

    /**
     * 列表的第X（X >= 0）个 显示的数值
     * @param lessonSize Int
     * @return ArrayList<Int>
     */
    fun getQZYG_Y(lessonSize:Int):ArrayList<Int> {
        // For QZYG, later pages start at -3 + 7 = 4 instead of -3. The remaining 12 offsets repeat
        // unchanged.
        var singlePageLessonCount = qzyg_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            return BASIC_QZYG_GK_Y
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                if (index == 0){
                    tempList.addAll(BASIC_QZYG_GK_Y)
                }else{
                    val prevList = ArrayList<Int>()
                    // The extra goes on the first entry only. Adding it to every entry would move
                    // a whole page rather than the page join.
                    prevList.add(BASIC_QZYG_GK_Y[0] + qzyg_lastItemMarginTop)
                    prevList.addAll(BASIC_QZYG_GK_Y.subList(1,BASIC_QZYG_GK_Y.size))
                    tempList.addAll(prevList)
                }
            }
            return tempList
        }
    }

    //endregion


    //region 【QZ】X  区域        ------------     QZ
    /**
     * 基准 GK 的 X 坐标
     */
    private val BASIC_QZ_GK_X = arrayListOf( 190, 241, 273, 217, 152, 84, 18, 88, 167, 231, 250, 172, 100, 38, 51, 107)

    /**
     * 基准 GK 的 Y 偏移
     */
    private val BASIC_QZ_GK_Y = arrayListOf(-4, -6, 6, -8, -21, -23, -17, -22, -23, -33, -2, -23, -17, -9, 4, -11)

    //endregion


    //region 【QZ】Y  参数列表        ------------     QZ
    /**
     * 单页显示的数量
     */
    private var qz_singlePageLessonCount = 16

    /**
     * 非首页第一项 Y 偏移的附加值
     */
    private var qz_lastItemMarginTop = -2
    //endregion


    //region 【QZ】Y  方法坐标区域      ------------     QZ

    /**
     * 列表的第X（X >= 0）个 显示的数值
     * @param lessonSize Int
     * @return ArrayList<Int>
     */
    fun getQZ_X(lessonSize:Int):ArrayList<Int> {
        // QZ uses 16 per page, like PLJL, but has its own base coordinates.
        var singlePageLessonCount = qz_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            return BASIC_QZ_GK_X
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                tempList.addAll(BASIC_QZ_GK_X)
            }
            return tempList
        }
    }

    /**
     * 列表的第X（X >= 0）个 显示的数值
     * @param lessonSize Int
     * @return ArrayList<Int>
     */
    fun getQZ_Y(lessonSize:Int):ArrayList<Int> {
        // For QZ the extra is negative, so the first lesson of a later page moves up: -4 + (-2) =
        // -6.
        var singlePageLessonCount = qz_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            return BASIC_QZ_GK_Y
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                if (index == 0){
                    tempList.addAll(BASIC_QZ_GK_Y)
                }else{
                    val prevList = ArrayList<Int>()
                    // BASIC_QZ_GK_Y must be non-empty here, or index 0 throws once the count
                    // exceeds one page.
                    prevList.add(BASIC_QZ_GK_Y[0] + qz_lastItemMarginTop)
                    prevList.addAll(BASIC_QZ_GK_Y.subList(1,BASIC_QZ_GK_Y.size))
                    tempList.addAll(prevList)
                }
            }
            return tempList
        }
    }

    //endregion


    //region 【HHR】X  区域        ------------     HHR
    /**
     * 基准 GK 的 X 坐标
     */
    private val BASIC_HHR_GK_X = arrayListOf( 173, 225, 247, 198, 142, 101, 127, 159, 148, 96, 55, 67, 121)

    /**
     * 基准 GK 的 Y 偏移
     */
    private val BASIC_HHR_GK_Y = arrayListOf(-3, -17, 3, -3, -9, 3, 12, -1, 12, -9, 5, 11, -7)

    //endregion


    //region 【HHR】Y  参数列表        ------------     HHR
    /**
     * 单页显示的数量
     */
    private var hhr_singlePageLessonCount = 13

    /**
     * 非首页第一项 Y 偏移的附加值
     */
    private var hhr_lastItemMarginTop = 18
    //endregion


    //region 【HHR】Y  方法坐标区域      ------------     HHR

    /**
     * 列表的第X（X >= 0）个 显示的数值
     * @param lessonSize Int
     * @return ArrayList<Int>
     */
    fun getHHR_X(lessonSize:Int):ArrayList<Int> {
        // HHR pages hold 13 lessons. The X list repeats unchanged for each page.
        var singlePageLessonCount = hhr_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            return BASIC_HHR_GK_X
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                tempList.addAll(BASIC_HHR_GK_X)
            }
            return tempList
        }
    }

    /**
     * 列表的第X（X >= 0）个 显示的数值
     * @param lessonSize Int
     * @return ArrayList<Int>
     */
    fun getHHR_Y(lessonSize:Int):ArrayList<Int> {
        // For HHR, later pages start at -3 + 18 = 15, the largest first-item shift of the four
        // layouts.
        var singlePageLessonCount = hhr_singlePageLessonCount
        //当前数量小于等于每页显示数量
        if (lessonSize <= singlePageLessonCount){
            return BASIC_HHR_GK_Y
        }else{//当前数据长度大于每页容纳总长度
            //页数向上取整
            val pageCount = if (lessonSize % singlePageLessonCount == 0)
                lessonSize / singlePageLessonCount else
                lessonSize / singlePageLessonCount + 1

            val tempList = ArrayList<Int>()

            for (index in 0..pageCount){
                if (index == 0){
                    tempList.addAll(BASIC_HHR_GK_Y)
                }else{
                    val prevList = ArrayList<Int>()
                    // Building prevList from the base list each time leaves BASIC_HHR_GK_Y itself
                    // unmodified across pages and calls.
                    prevList.add(BASIC_HHR_GK_Y[0] + hhr_lastItemMarginTop)
                    prevList.addAll(BASIC_HHR_GK_Y.subList(1,BASIC_HHR_GK_Y.size))
                    tempList.addAll(prevList)
                }
            }
            return tempList
        }
    }

    //endregion

}
