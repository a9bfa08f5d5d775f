// Stand-in for DashedView's DashColorGenerator (com.mackhartley.dashedview), which no registry
// serves: picks the colour of each dash.
package com.mackhartley.dashedview;

public interface DashColorGenerator {
    int getPaintColor(int curIndex, int numDashes);
}
