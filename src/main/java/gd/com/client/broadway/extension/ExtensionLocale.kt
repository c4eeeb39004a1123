package gd.com.client.broadway.extension

import java.util.Locale

/**
 * The receiver is ignored; only the default locale's language is compared.
 */
fun Locale.isEn():Boolean {
   return Locale.getDefault().language == Locale.ENGLISH.language
}

/**
 * Like isEn, this checks the default locale, not the receiver.
 */
fun Locale.isChinese():Boolean {
   return Locale.getDefault().language == getChineseLocale().language
}

val chineseLocale: Locale
   get() = getChineseLocale()

/**
 * The language code of the default locale, which LocalePreferences sets to the chosen language.
 */
val locale: String
   get() = Locale.getDefault().language
