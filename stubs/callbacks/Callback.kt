// Stand-in for the library callback type taken by CoroutineUtils.unsupported as callbacks.Callback (used only as a type).
package callbacks

interface Callback
