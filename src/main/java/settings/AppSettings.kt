package settings

typealias AppSettings = common.AppSettings
