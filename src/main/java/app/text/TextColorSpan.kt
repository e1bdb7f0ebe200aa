package app.text

/** The app's one TextColorSpan, under the name the web listener uses. */
typealias TextColorSpan = span.TextColorSpan
