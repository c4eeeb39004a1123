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
