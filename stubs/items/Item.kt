// Stand-in for the library element type of CoroutineUtils.EMPTY_ARRAY as items.Item (used only as an array type).
package items

interface Item
