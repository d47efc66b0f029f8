// Stand-in for the Baidu map SDK's OverlayOptions: what can be added to a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
