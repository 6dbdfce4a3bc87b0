package util

typealias AppSettings = common.AppSettings
