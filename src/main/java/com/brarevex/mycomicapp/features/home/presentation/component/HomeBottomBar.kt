package com.brarevex.mycomicapp.features.home.presentation.component

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.ClickHandler2
import unnamed.homeTabs

/** The four tabs; an item is selected only when its route equals [currentRoute]. */
@Composable
fun HomeBottomBar(currentRoute: String?, onItemClick: ClickHandler2) {
    NavigationBar {
        // Tabs appear in the order of homeTabs. A null route matches no tab, so then none is
        // selected.
        homeTabs.forEach { item ->
            // The selected icon and text use the theme primary colour with a transparent
            // indicator, and unselected items are white.
            NavigationBarItem(
                selected = currentRoute == item.route,
                onClick = { onItemClick(item.route) },
                icon = {
                    Icon(if (currentRoute == item.route) item.selectedIcon else item.unselectedIcon, item.label)
                },
                label = { Text(item.label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = MaterialTheme.colorScheme.primary,
                    selectedTextColor = MaterialTheme.colorScheme.primary,
                    indicatorColor = Color.Transparent,
                    unselectedIconColor = Color.White,
                    unselectedTextColor = Color.White,
                ),
            )
        }
    }
}
