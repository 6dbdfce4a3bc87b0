// Stand-in for the library callback type taken by CoroutineUtils.unsupported under the renamed name callbacks.Callback (used only as a type).
package callbacks

interface Callback
