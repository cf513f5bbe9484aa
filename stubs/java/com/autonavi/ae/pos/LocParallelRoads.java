// Stand-in for the AMap navigation engine's LocParallelRoads (com.autonavi.ae.pos): a parallel-road model handed to the observer as is; the engine is not rebuilt.
package com.autonavi.ae.pos;

/**
 * Empty in this stub, unlike the engine's class, which has fields.
 */
public class LocParallelRoads {
}
