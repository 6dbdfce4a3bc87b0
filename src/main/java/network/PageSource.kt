package network

import app.garvaro.android.base.AppDatabase

/**
 * Where pages come from besides the network: the local database, when there is one.
 */
class PageSource(@JvmField val database: AppDatabase?)
