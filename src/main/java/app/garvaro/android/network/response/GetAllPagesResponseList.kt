package app.garvaro.android.network.response

/**
 * One CMS page; level is its depth in the page tree and parentId the id of its parent page.
 */
class GetAllPagesResponseList(
    val id: String? = null,
    val page: Int? = null,
    val perPage: Int? = null,
    val totalPages: Int? = null,
    val link: String? = null,
    val title: String? = null,
    val excerpt: String? = null,
    val date: String? = null,
    val content: ArrayList<Content>? = null,
    val modified: String? = null,
    val featuredMedia: String? = null,
    val guid: String? = null,
    val status: String? = null,
    val type: String? = null,
    val slug: String? = null,
    val commentStatus: String? = null,
    val pingStatus: ArrayList<String>? = null,
    val template: String? = null,
    val format: String? = null,
    val createdAt: Int? = null,
    val version: String? = null,
    val parentId: String? = null,
    val menuOrder: Int? = null,
    val sticky: Boolean? = null,
    val categoryId: String? = null,
    val commentCount: Int? = null,
    val author: AuthorData? = null,
    val order: Int? = null,
    val locale: String? = null,
    val categories: ArrayList<Categories>? = null,
    val featured: Boolean? = null,
    val public: Boolean? = null,
    val showOnEvents: Boolean? = null,
    val tags: ArrayList<Tags>? = null,
    val tagNames: ArrayList<String>? = null,
    val attributes: ArrayList<AttributesData>? = null,
    val addToHomeLimit: Int = 0,
    val level: Int? = null,
) {
    // The parent page's id (same as parentId).
    val parent: String? get() = parentId
}
