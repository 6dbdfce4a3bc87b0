/*
 * Holds the API service, a nullable database and a page source for this repository's extension
 * functions, plus two shared helpers. toAllPagesResponse maps a stored PageEntity back onto the
 * GetAllPagesResponseList network type. buildHeaders builds the request header map, with both
 * tokens optional through default empty strings.
 */
package presenter

import app.garvaro.android.base.AppDatabase
import app.garvaro.android.network.response.AttributesData
import app.garvaro.android.network.response.AuthorData
import app.garvaro.android.network.response.Categories
import app.garvaro.android.network.response.Content
import app.garvaro.android.network.response.GetAllPagesResponseList
import app.garvaro.android.network.response.Tags
import base.BasePresenter
import config.DeviceConfig
import entity.PageEntity
import network.ApiService
import network.PageSource

/**
 * database is nullable, so code using it must go through safe calls, as the bookmark removal does.
 */
class SplashRepository(val api: ApiService, val database: AppDatabase?, private val store: PageSource?) :
    BasePresenter() {
    /**
     * Copies fields one to one, except that list fields are cast to ArrayList, the flat author
     * columns are regrouped into an AuthorData and a null addToHomeLimit becomes 0.
     */
    fun PageEntity.toAllPagesResponse(): GetAllPagesResponseList = run {
        GetAllPagesResponseList(
            id = id,
            page = page,
            perPage = perPage,
            totalPages = totalPages,
            link = link,
            title = title,
            excerpt = excerpt,
            date = date,
            content = content as ArrayList<Content>,
            modified = modified,
            featuredMedia = featuredMedia,
            guid = guid,
            status = status,
            type = type,
            slug = slug,
            commentStatus = commentStatus,
            pingStatus = pingStatus as ArrayList<String>,
            template = template,
            format = format,
            createdAt = createdAt,
            version = version,
            parentId = parentId,
            menuOrder = menuOrder,
            sticky = sticky,
            categoryId = categoryId,
            commentCount = commentCount,
            author = AuthorData(
                id = authorId.toString(),
                fullName = authorName,
                pictureURL = authorPicture
            ),
            order = order,
            locale = locale,
            categories = categories as ArrayList<Categories>,
            featured = featured,
            public = isPublic,
            showOnEvents = showOnEvents,
            tags = tags as ArrayList<Tags>,
            tagNames = tagNames as ArrayList<String>,
            attributes = attributes as ArrayList<AttributesData>,
            addToHomeLimit = addToHomeLimit ?: 0
        )
    }
    /**
     * Read once when the repository is created; buildHeaders checks DeviceConfig.isDemo again on
     * each call instead.
     */
    val demoMode = DeviceConfig.isDemo
    /**
     * Because of the defaults, a call can pass no tokens; the resulting map then has no
     * Authorization or AmsMasterToken entry.
     */
    fun buildHeaders(authorizationToken: String = "", masterToken: String = ""): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("Content-Type", "application/json")
            put("Accept", "application/json")
            put("X-App-Device-Type", "android")

            try {
                put("X-App-Ver", "1.0.0")
            }catch (e:Exception){
                put("X-App-Ver", "1.0.0")
            }

            put("X-App-Code-Ver", "1.2.2")

            put("UDID", DeviceConfig.udid)

            put("AmsClientID", DeviceConfig.amsClientId)

            // The demo token header is added only in demo mode, checked on every call.
            if(DeviceConfig.isDemo
            ){
                put("X-App-Demo-Token", "DEMO_TOKEN_PLACEHOLDER")
            }


            if(authorizationToken.isNotEmpty()){
                put("Authorization",authorizationToken)
            }
            if (masterToken.isNotEmpty()){
                put("AmsMasterToken",masterToken)
            }
        }
    }
}
