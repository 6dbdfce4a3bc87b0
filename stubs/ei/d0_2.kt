// Stand-in for okhttp3.ResponseBody (the raw answer of removeBookmarks) under the name ei.d0_2.
package ei

typealias d0_2 = okhttp3.ResponseBody
