// Stand-in for the AMap navigation engine's SoundInfo (com.autonavi.ae.guide.model): one voice prompt; the engine is not rebuilt.
package com.autonavi.ae.guide.model;

public class SoundInfo {
    public int type;
    public String text;
}
