// Stand-in for Crystal Range Seekbar (com.crystal:crystalrangeseekbar), which no registry here serves.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
