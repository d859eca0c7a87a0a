/*
 * Subclass that keeps the List<AIStyleBean> type argument available at runtime.
 */
package com.quaratra.teacherassistant.ui.activity

import com.google.common.reflect.TypeToken
import com.quaratra.teacherassistant.javabean.AIStyleBean

internal class AIStyleListTypeToken : TypeToken<List<AIStyleBean>>()
