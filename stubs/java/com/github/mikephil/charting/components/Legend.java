// Stand-in for MPAndroidChart 3.1's Legend (com.github.mikephil.charting.components); this stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
