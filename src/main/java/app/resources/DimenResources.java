/*
 * Maps names to int constants whose values all begin with 0x7f06 and, in declaration order, rise
 * from 0x7f060294 to 0x7f0603db. Of the 117 fields, 105 get their value in the declaration, which
 * makes them compile-time constants that the compiler copies into every class reading them. The
 * other twelve are blank finals filled by the static initializer at the end, so readers fetch them
 * from this class at run time, which first triggers its initialization. The two kinds interleave
 * so that the first stretch covers every value from 0x7f060294 to 0x7f0602e1 with no hole.
 */
package app.resources;

/**
 * Holds only static final int fields and one static initializer, with no instance state or
 * methods; being final, it cannot be extended.
 */
public final class DimenResources {
	/**
	 * Starts the first run, where each value is one more than the previous field's, counting
	 * static-initializer fields at their declared position, up to 0x7f0602e1.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f060294;

	public static final int abc_action_bar_content_inset_with_nav = 0x7f060295;

	public static final int abc_action_bar_default_height_material = 0x7f060296;

	public static final int abc_action_bar_default_padding_end_material = 0x7f060297;

	public static final int abc_action_bar_default_padding_start_material = 0x7f060298;

	public static final int abc_action_bar_elevation_material = 0x7f060299;

	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06029a;

	public static final int abc_action_bar_overflow_padding_end_material = 0x7f06029b;

	public static final int abc_action_bar_overflow_padding_start_material = 0x7f06029c;

	/**
	 * A blank final that gets 0x7f06029d in the static block; with the next field's 0x7f06029e it
	 * fills the gap between 0x7f06029c above and 0x7f06029f below. Not being a constant variable,
	 * it cannot serve as a case label or annotation value.
	 */
	public static final int abc_action_bar_stacked_max_height;

	public static final int abc_action_bar_stacked_tab_max_width;

	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06029f;

	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0602a0;

	public static final int abc_action_button_min_height_material = 0x7f0602a1;

	public static final int abc_action_button_min_width_material = 0x7f0602a2;

	public static final int abc_action_button_min_width_overflow_material = 0x7f0602a3;

	public static final int abc_alert_dialog_button_bar_height = 0x7f0602a4;

	public static final int abc_alert_dialog_button_dimen = 0x7f0602a5;

	public static final int abc_button_inset_horizontal_material = 0x7f0602a6;

	public static final int abc_button_inset_vertical_material = 0x7f0602a7;

	public static final int abc_button_padding_horizontal_material = 0x7f0602a8;

	public static final int abc_button_padding_vertical_material = 0x7f0602a9;

	/**
	 * Also left blank here; the static block gives it 0x7f0602aa and the next field 0x7f0602ab,
	 * closing the gap between 0x7f0602a9 and 0x7f0602ac.
	 */
	public static final int abc_cascading_menus_min_smallest_width;

	public static final int abc_config_prefDialogWidth;

	public static final int abc_control_corner_material = 0x7f0602ac;

	public static final int abc_control_inset_material = 0x7f0602ad;

	public static final int abc_control_padding_material = 0x7f0602ae;

	public static final int abc_dialog_corner_radius_material = 0x7f0602af;

	public static final int abc_dialog_fixed_height_major = 0x7f0602b0;

	public static final int abc_dialog_fixed_height_minor = 0x7f0602b1;

	public static final int abc_dialog_fixed_width_major = 0x7f0602b2;

	public static final int abc_dialog_fixed_width_minor = 0x7f0602b3;

	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0602b4;

	public static final int abc_dialog_list_padding_top_no_title = 0x7f0602b5;

	public static final int abc_dialog_min_width_major = 0x7f0602b6;

	public static final int abc_dialog_min_width_minor = 0x7f0602b7;

	public static final int abc_dialog_padding_material = 0x7f0602b8;

	public static final int abc_dialog_padding_top_material = 0x7f0602b9;

	public static final int abc_dialog_title_divider_material = 0x7f0602ba;

	public static final int abc_disabled_alpha_material_dark = 0x7f0602bb;

	public static final int abc_disabled_alpha_material_light = 0x7f0602bc;

	/**
	 * Set to 0x7f0602bd later; with the left padding at 0x7f0602be, the values from 0x7f0602bc to
	 * 0x7f0602bf stay gap-free.
	 */
	public static final int abc_dropdownitem_icon_width;

	public static final int abc_dropdownitem_text_padding_left;

	public static final int abc_dropdownitem_text_padding_right = 0x7f0602bf;

	public static final int abc_edit_text_inset_bottom_material = 0x7f0602c0;

	public static final int abc_edit_text_inset_horizontal_material = 0x7f0602c1;

	public static final int abc_edit_text_inset_top_material = 0x7f0602c2;

	public static final int abc_floating_window_z = 0x7f0602c3;

	public static final int abc_list_item_height_large_material = 0x7f0602c4;

	public static final int abc_list_item_height_material = 0x7f0602c5;

	public static final int abc_list_item_height_small_material = 0x7f0602c6;

	public static final int abc_list_item_padding_horizontal_material = 0x7f0602c7;

	public static final int abc_panel_menu_list_width = 0x7f0602c8;

	public static final int abc_progress_bar_height_material = 0x7f0602c9;

	/**
	 * Both search-view fields are filled in the static block (0x7f0602ca and 0x7f0602cb), so other
	 * classes see an edit to them without being rebuilt. An edit to an inline value reaches other
	 * classes only once they are recompiled.
	 */
	public static final int abc_search_view_preferred_height;

	public static final int abc_search_view_preferred_width;

	public static final int abc_seekbar_track_background_height_material = 0x7f0602cc;

	public static final int abc_seekbar_track_progress_height_material = 0x7f0602cd;

	public static final int abc_select_dialog_padding_start_material = 0x7f0602ce;

	public static final int abc_switch_padding = 0x7f0602cf;

	public static final int abc_text_size_body_1_material = 0x7f0602d0;

	public static final int abc_text_size_body_2_material = 0x7f0602d1;

	public static final int abc_text_size_button_material = 0x7f0602d2;

	public static final int abc_text_size_caption_material = 0x7f0602d3;

	public static final int abc_text_size_display_1_material = 0x7f0602d4;

	public static final int abc_text_size_display_2_material = 0x7f0602d5;

	public static final int abc_text_size_display_3_material = 0x7f0602d6;

	public static final int abc_text_size_display_4_material = 0x7f0602d7;

	public static final int abc_text_size_headline_material = 0x7f0602d8;

	public static final int abc_text_size_large_material = 0x7f0602d9;

	public static final int abc_text_size_medium_material = 0x7f0602da;

	public static final int abc_text_size_menu_header_material = 0x7f0602db;

	public static final int abc_text_size_menu_material = 0x7f0602dc;

	public static final int abc_text_size_small_material = 0x7f0602dd;

	public static final int abc_text_size_subhead_material = 0x7f0602de;

	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0602df;

	public static final int abc_text_size_title_material = 0x7f0602e0;

	public static final int abc_text_size_title_material_toolbar = 0x7f0602e1;

	/**
	 * The run breaks here: after 0x7f0602e1 the next value is 0x7f0602e9, so no field in this
	 * class holds 0x7f0602e2 through 0x7f0602e8. The seven compat fields then count up to
	 * 0x7f0602ef.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f0602e9;

	public static final int compat_button_inset_vertical_material = 0x7f0602ea;

	public static final int compat_button_padding_horizontal_material = 0x7f0602eb;

	public static final int compat_button_padding_vertical_material = 0x7f0602ec;

	public static final int compat_control_corner_material = 0x7f0602ed;

	public static final int compat_notification_large_icon_max_height = 0x7f0602ee;

	public static final int compat_notification_large_icon_max_width = 0x7f0602ef;

	/**
	 * Values jump from 0x7f0602ef to 0x7f06031f. The nine alpha fields take 0x7f06031f and
	 * 0x7f060320, then skip three values and run 0x7f060324 to 0x7f06032a.
	 */
	public static final int disabled_alpha_material_dark = 0x7f06031f;

	public static final int disabled_alpha_material_light = 0x7f060320;

	public static final int highlight_alpha_material_colored = 0x7f060324;

	public static final int highlight_alpha_material_dark = 0x7f060325;

	public static final int highlight_alpha_material_light = 0x7f060326;

	public static final int hint_alpha_material_dark = 0x7f060327;

	public static final int hint_alpha_material_light = 0x7f060328;

	public static final int hint_pressed_alpha_material_dark = 0x7f060329;

	public static final int hint_pressed_alpha_material_light = 0x7f06032a;

	/**
	 * The fifteen notification fields take consecutive values from 0x7f0603c4 to 0x7f0603d2, all
	 * inline.
	 */
	public static final int notification_action_icon_size = 0x7f0603c4;

	public static final int notification_action_text_size = 0x7f0603c5;

	public static final int notification_big_circle_margin = 0x7f0603c6;

	public static final int notification_content_margin_start = 0x7f0603c7;

	public static final int notification_large_icon_height = 0x7f0603c8;

	public static final int notification_large_icon_width = 0x7f0603c9;

	public static final int notification_main_column_padding_top = 0x7f0603ca;

	public static final int notification_media_narrow_margin = 0x7f0603cb;

	public static final int notification_right_icon_size = 0x7f0603cc;

	public static final int notification_right_side_padding_top = 0x7f0603cd;

	public static final int notification_small_icon_background_padding = 0x7f0603ce;

	public static final int notification_small_icon_size_as_large = 0x7f0603cf;

	public static final int notification_subtext_size = 0x7f0603d0;

	public static final int notification_top_pad = 0x7f0603d1;

	public static final int notification_top_pad_large_text = 0x7f0603d2;

	/**
	 * Tooltip values resume at 0x7f0603d4, leaving 0x7f0603d3 to no field, and run to 0x7f0603db.
	 * Inline and static-block fields mix in this run, so reading the static block is needed to see
	 * the whole sequence.
	 */
	public static final int tooltip_corner_radius = 0x7f0603d4;

	public static final int tooltip_horizontal_padding = 0x7f0603d5;

	public static final int tooltip_margin = 0x7f0603d6;

	public static final int tooltip_precise_anchor_extra_offset;

	public static final int tooltip_precise_anchor_threshold;

	public static final int tooltip_vertical_padding = 0x7f0603d9;

	public static final int tooltip_y_offset_non_touch;

	public static final int tooltip_y_offset_touch;

	static {
		// Each blank final above must be assigned exactly once here, or compilation fails, so
		// adding a blank field means adding its line and deleting a line is a compile error. The
		// lines run once, in textual order, when the class is first initialized, and none depends
		// on another.
		abc_action_bar_stacked_max_height = 0x7f06029d;
		abc_action_bar_stacked_tab_max_width = 0x7f06029e;
		abc_cascading_menus_min_smallest_width = 0x7f0602aa;
		abc_config_prefDialogWidth = 0x7f0602ab;
		abc_dropdownitem_icon_width = 0x7f0602bd;
		abc_dropdownitem_text_padding_left = 0x7f0602be;
		abc_search_view_preferred_height = 0x7f0602ca;
		abc_search_view_preferred_width = 0x7f0602cb;
		tooltip_precise_anchor_extra_offset = 0x7f0603d7;
		tooltip_precise_anchor_threshold = 0x7f0603d8;
		// The two highest values in the class, 0x7f0603da and 0x7f0603db, continue the tooltip run
		// after 0x7f0603d9.
		tooltip_y_offset_non_touch = 0x7f0603da;
		tooltip_y_offset_touch = 0x7f0603db;
	}
}
