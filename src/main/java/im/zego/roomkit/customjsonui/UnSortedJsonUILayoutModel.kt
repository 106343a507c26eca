/*
 * Converts a layout whose views sit in named fields of landscape and portrait groups into one
 * sorted view list per orientation, passing the rules through unchanged.
 */
package im.zego.roomkit.customjsonui

data class UnSortedJsonUILayoutModel(val landscape: ViewGroupModel?, val portrait: ViewGroupModel?, val rules: Rules) {

    fun toJsonUILayoutModel(): JsonUILayoutModel {
        val landscapeList = getSortedViewList(landscape)
        val portraitList = getSortedViewList(portrait)
        return JsonUILayoutModel(landscapeList, portraitList, rules)
    }

    // Collects the non-null views declared on the group model, each named after its field, then sorts them
    private fun getSortedViewList(viewGroupModel: ViewGroupModel?): ArrayList<ViewInfoModel> {
        val viewList = arrayListOf<ViewInfoModel>()
        viewGroupModel?.let {
            val fields = ViewGroupModel::class.java.declaredFields
            for(field in fields) {
                // Lets reflection read private fields; any non-null field that is not a
                // ViewInfoModel makes the cast below throw.
                field.isAccessible = true
                val obj = field.get(it)
                obj?.let {
                    val viewInfoModel = it as ViewInfoModel
                    viewInfoModel.name = field.name
                    if(!viewList.contains(viewInfoModel)) {
                        viewList.add(viewInfoModel)
                    }
                }
            }
            // Uses ViewInfoModel's natural ordering; a null group skips this and returns an empty
            // list.
            viewList.sort()
        }
        return viewList
    }

}
