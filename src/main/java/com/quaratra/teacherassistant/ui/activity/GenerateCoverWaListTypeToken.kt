/*
 * Subclass that keeps the List<GenerateCoverWa> type argument readable at runtime through
 * reflection.
 */
package com.quaratra.teacherassistant.ui.activity

import com.google.common.reflect.TypeToken
import com.quaratra.teacherassistant.javabean.GenerateCoverWa

internal class GenerateCoverWaListTypeToken : TypeToken<List<GenerateCoverWa>>()
