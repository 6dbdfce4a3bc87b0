package ae

typealias ScreenLayoutConfig = util.ScreenLayoutConfig
