package com.garnovex.map.openstreetmap;

public final class R {
  private R() {}

  public static final class array {
    public static final int sthlib_core_Czech_flat_grid_versions=0x7f030109;
    private array() {}
  }
  public static final class drawable {
    public static final int bonuspack_bubble=0x7f080094;
    public static final int btn_moreinfo=0x7f0800a7;
    public static final int center=0x7f0800d4;
    public static final int ic_menu_compass=0x7f080143;
    public static final int ic_menu_mapmode=0x7f080144;
    public static final int ic_menu_mylocation=0x7f080145;
    public static final int ic_menu_offline=0x7f080146;
    public static final int marker_default=0x7f0804ff;
    public static final int marker_default_focused_base=0x7f080500;
    public static final int moreinfo_arrow=0x7f08050f;
    public static final int moreinfo_arrow_pressed=0x7f080510;
    public static final int navto_small=0x7f08054c;
    public static final int next=0x7f08054e;
    public static final int osm_ic_center_map=0x7f080566;
    public static final int osm_ic_follow_me=0x7f080567;
    public static final int osm_ic_follow_me_on=0x7f080568;
    public static final int osm_ic_ic_map_ortho=0x7f080569;
    public static final int person=0x7f08056f;
    public static final int previous=0x7f080591;
    public static final int round_navigation_white_48=0x7f08059e;
    public static final int sharp_add_black_36=0x7f0806b1;
    public static final int sharp_remove_black_36=0x7f0806b2;
    public static final int twotone_navigation_black_48=0x7f0807f7;
    public static final int zoom_in=0x7f080802;
    public static final int zoom_out=0x7f080803;
    private drawable() {}
  }
  public static final class IdResources {

    public static final int bubble_description=0x7f0902d0;
    public static final int bubble_image=0x7f0902d1;
    public static final int bubble_moreinfo=0x7f0902d2;
    public static final int bubble_subdescription=0x7f0902d3;
    public static final int bubble_title=0x7f0902d4;
    private IdResources() {}
  }
  public static final class layout {
    public static final int bonuspack_bubble=0x7f0c013d;
    private layout() {}
  }
  public static final class string {
    public static final int about=0x7f12034b;
    public static final int about_message=0x7f12034c;
    public static final int app_name=0x7f1203ba;
    public static final int base=0x7f120459;
    public static final int base_nl=0x7f12045c;
    public static final int bing=0x7f12046b;
    public static final int compass=0x7f120640;
    public static final int cyclemap=0x7f12070e;
    public static final int fiets_nl=0x7f1208c1;
    public static final int first_fix_message=0x7f1208d8;
    public static final int format_distance_feet=0x7f1208df;
    public static final int format_distance_kilometers=0x7f1208e0;
    public static final int format_distance_meters=0x7f1208e1;
    public static final int format_distance_miles=0x7f1208e2;
    public static final int format_distance_nautical_miles=0x7f1208e3;
    public static final int format_distance_only_foot=0x7f1208e4;
    public static final int format_distance_only_kilometer=0x7f1208e5;
    public static final int format_distance_only_meter=0x7f1208e6;
    public static final int format_distance_only_mile=0x7f1208e7;
    public static final int format_distance_only_nautical_mile=0x7f1208e8;
    public static final int format_distance_value_unit=0x7f1208e9;
    public static final int hills=0x7f1209ca;
    public static final int map_mode=0x7f120b3a;
    public static final int mapbox=0x7f120b43;
    public static final int mapnik=0x7f120b44;
    public static final int mapquest_aerial=0x7f120b45;
    public static final int mapquest_osm=0x7f120b46;
    public static final int my_location=0x7f120c67;
    public static final int offline=0x7f120ccf;
    public static final int public_transport=0x7f120fc8;
    public static final int roads_nl=0x7f12104a;
    public static final int samples=0x7f12106e;
    public static final int set_mode_hide_me=0x7f1210c4;
    public static final int set_mode_offline=0x7f1210c5;
    public static final int set_mode_online=0x7f1210c6;
    public static final int set_mode_show_me=0x7f1210c7;
    public static final int snapshot=0x7f1212c8;
    public static final int states=0x7f121330;
    public static final int topo=0x7f1216cc;
    public static final int unknown=0x7f121774;
    private string() {}
  }
}
