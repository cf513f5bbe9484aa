// Stand-in for the AMap navigation engine's ServerErrorInfo (com.autonavi.ae.guide.model): a failed REST call; the engine is not rebuilt.
package com.autonavi.ae.guide.model;

public class ServerErrorInfo {
    public String urlPath;
    public String responseHeader;
    public String infoCode;
}
