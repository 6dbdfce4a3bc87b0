package model

typealias PageListItem = app.pages.ui.PageListItem
