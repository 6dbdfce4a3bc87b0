package base

/**
 * Base of the presenters (repositories) a BaseMvpFragment hands to its view model.
 */
open class BasePresenter
