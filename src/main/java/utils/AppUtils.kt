package utils

typealias AppUtils = common.AppSettings
