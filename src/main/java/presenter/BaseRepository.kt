/*
 * Declares an empty repository type that only inherits BasePresenter.
 */
package presenter

import base.BasePresenter

class BaseRepository : BasePresenter() {

}
