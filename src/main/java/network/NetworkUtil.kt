/*
 * Lets network code call the AppSettings helpers under the name NetworkUtil.
 */
package network

typealias NetworkUtil = common.AppSettings
