package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.projection.GridButton

/**
 * The home screen's button bar: the buttons in the order given, four to a row, each an icon above
 * its label. A disabled button shows dimmed and ignores clicks.
 */
@Composable
fun ActionButtonBar(buttons: List<GridButton>) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (row in buttons.chunked(4)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (button in row) {
                    OutlinedButton(onClick = { button.onClick.b() }, modifier = Modifier.weight(1f), enabled = button.enabled) {
                        Column {
                            Icon(painterResource(button.icon), null, tint = Color(button.borderColor.toULong()))
                            Text(button.label, color = Color.White.copy(alpha = if (button.enabled) 1f else 0.4f), fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}
