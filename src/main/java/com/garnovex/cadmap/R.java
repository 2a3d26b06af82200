package com.garnovex.cadmap;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int icon_map_auto_capture = 0x7f08030c;
    public static final int icon_map_auto_capture2 = 0x7f08030d;

    private drawable() {}
  }

  public static final class string {
    public static final int app_name = 0x7f1203ba;
    public static final int southcad_map_redrawing_tip = 0x7f1212e1;
    public static final int southcad_map_snapmode_apint = 0x7f1212e2;
    public static final int southcad_map_snapmode_center = 0x7f1212e3;
    public static final int southcad_map_snapmode_end = 0x7f1212e4;
    public static final int southcad_map_snapmode_insertion = 0x7f1212e5;
    public static final int southcad_map_snapmode_intersection = 0x7f1212e6;
    public static final int southcad_map_snapmode_mid = 0x7f1212e7;
    public static final int southcad_map_snapmode_near = 0x7f1212e8;
    public static final int southcad_map_snapmode_node = 0x7f1212e9;
    public static final int southcad_map_snapmode_par = 0x7f1212ea;
    public static final int southcad_map_snapmode_perp = 0x7f1212eb;
    public static final int southcad_map_snapmode_quad = 0x7f1212ec;
    public static final int southcad_map_snapmode_strat = 0x7f1212ed;
    public static final int southcad_map_snapmode_tan = 0x7f1212ee;

    private string() {}
  }

  public static final class array {
    public static final int sthlib_core_Czech_flat_grid_versions = 0x7f030109;

    private array() {}
  }
}
