/*
 * Holds one scanner cell's block id and color code. ScannerAdapter reads the color code, where 1
 * to 7 select a fill color.
 */
package com.belrafen.space;

import java.util.ArrayList;

public class ScannerItems extends ArrayList<ScannerItems> {
    private int BlockId;
    private int BlockColor;

    public int getBlockId() {
        return BlockId;
    }

    public void setBlockId(int blockId) {
        BlockId = blockId;
    }

    public int getBlockColor() {
        return BlockColor;
    }

    public void setBlockColor(int blockColor) {
        BlockColor = blockColor;
    }
}
