/*
 * Styles the tile of platform id 2 in techbox's editor through its properties component: fill
 * colour, text colour, a border with its colour, oval shape and the logo switch, then Save. Each
 * saved field is checked on the server. The tile is then reopened, no border is chosen and saved,
 * and the test checks that border_color is cleared while the shape stays oval.
 */
package com.si.reach.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SocialTileStyleTest : ProfileTestBase() {
    @Test
    fun styleTileSaved() {
        val (edit, social) = openEditor("techbox")
        val dialog = openPlatform(edit, social, 2)
        val props = dialog.mViewDataBinding.socialMediaPropertiesComponent
        // Rows are clicked by index, so this waits until the colour list has more than two.
        idleUntil { (props.binding.rvColors.adapter?.itemCount ?: 0) > 2 }
        clickRow(props.binding.rvColors, 2)
        clickRow(props.binding.rvTextColors, 1)
        props.binding.flBorder.performClick()
        clickRow(props.binding.rvBorderColors, 3)
        props.binding.flOvalShape.performClick()
        props.binding.swShowLogo.isChecked = true
        props.binding.btnSave.performClick()
        // Waits for shape, the last choice made, to read oval before checking every field.
        idleUntil { platforms().first { it["id"].asInt == 2 }.has("shape") && platforms().first { it["id"].asInt == 2 }["shape"].asString == "oval" }
        val twitter = platforms().first { it["id"].asInt == 2 }
        assertEquals("#E53935", twitter["color"].asString)
        assertEquals("#ffffff", twitter["text_color"].asString)
        assertEquals("#0D47A1", twitter["border_color"].asString)
        assertEquals("oval", twitter["shape"].asString)
        assertEquals(false, twitter["show_logo"].asBoolean)

        // "No border" clears the border colour.
        val again = openPlatform(edit, social, 2).mViewDataBinding.socialMediaPropertiesComponent
        again.binding.flNoneBorder.performClick()
        again.binding.btnSave.performClick()
        // The field counts as cleared when it is absent or JSON null; takeUnless turns a JsonNull
        // into null.
        val border = { platforms().first { it["id"].asInt == 2 }["border_color"]?.takeUnless { it.isJsonNull } }
        idleUntil { border() == null }
        assertNull(border())
        assertEquals("oval", platforms().first { it["id"].asInt == 2 }["shape"].asString)
    }
}
