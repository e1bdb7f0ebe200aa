package text

/** The app's one TextColorSpan, under the name the hot list uses. */
typealias TextColorSpan = span.TextColorSpan
