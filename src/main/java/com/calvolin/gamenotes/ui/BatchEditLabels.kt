package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The labels of the batch edit sheet.

@Composable
internal fun BatchFieldChoiceLabel(field: BatchField) = Text(field.label, Modifier.padding(horizontal = 18.dp, vertical = 16.dp))

@Composable
internal fun BatchModeChipLabel(mode: BatchMode) = Text(mode.label)

@Composable
internal fun BackButtonContent() = Text("返回")

@Composable
internal fun PlatformFieldLabel() = Text(BatchField.PLATFORM.label)

@Composable
internal fun DeveloperFieldLabel() = Text(BatchField.DEVELOPER.label)

@Composable
internal fun CategoryFieldLabel() = Text(BatchField.CATEGORY.label)

@Composable
internal fun RecentFieldLabel() = Text("YYYY-MM-DD")

@Composable
internal fun ApplyButtonContent(saving: Boolean, count: Int) = Text(if (saving) "保存中" else "应用到 $count 款游戏")
