/*
 * Holds the app's single Koin module and picks the app language from the device's default locale.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.entity.Language
import gd.com.client.broadway.extension.chineseLocale
import java.util.Locale
import org.koin.core.module.Module
import org.koin.dsl.module

const val shareFileName = "shareFile.png"

private val appModule = module(moduleDeclaration = appModuleDefinition)

fun getAppModule(): Module = appModule

/**
 * Only a default locale equal to chineseLocale gives Chinese; every other locale gives English.
 */
fun provideLanguage() = if (Locale.getDefault() == chineseLocale) Language.Chinese else Language.English
