/*
 * Maps Android styleable names to attribute tables: each int[] lists attribute resource ids in
 * ascending numeric order, framework ids (0x0101...) before app ids (0x7f...), and each int named
 * ArrayName_attribute holds the zero-based position of that attribute in the array with that
 * prefix. The static initializer builds one array at a time, then its positions, and nothing here
 * reads a field. Some positions are also written in an early run before any array exists, each
 * with the value it gets again later. One attribute id can sit in several arrays at different
 * positions, so a position only makes sense with its own array.
 */
package com.elretro.alipay;

/**
 * Holds only static members and has no methods beyond an empty constructor, so an instance exposes
 * nothing the class does not. All fields are public and not final, so any code can reassign them,
 * and callers read them at run time rather than having them folded in as compile-time constants.
 */
public final class R$styleable {

	/**
	 * Twenty-nine ids, tied with Toolbar and smaller only than AppCompatTheme. Here the ActionBar_
	 * fields are declared in the same order as their positions, background at 0 through
	 * titleTextStyle at 28, which is not true of every table below.
	 */
	public static int[] ActionBar;
	/**
	 * Like every ActionBar_ field, this is a position into ActionBar from 0 to 28, not an
	 * attribute id. The id itself is ActionBar[ActionBar_background], here 0x7f040032.
	 */
	public static int ActionBar_background;
	public static int ActionBar_backgroundSplit;
	public static int ActionBar_backgroundStacked;
	public static int ActionBar_contentInsetEnd;
	public static int ActionBar_contentInsetEndWithActions;
	public static int ActionBar_contentInsetLeft;
	public static int ActionBar_contentInsetRight;
	public static int ActionBar_contentInsetStart;
	public static int ActionBar_contentInsetStartWithNavigation;
	public static int ActionBar_customNavigationLayout;
	public static int ActionBar_displayOptions;
	public static int ActionBar_divider;
	public static int ActionBar_elevation;
	/**
	 * Position 13, whose id 0x7f04007e is also ActionMode slot 3, so the same height attribute is
	 * read at a different index depending on which table was used.
	 */
	public static int ActionBar_height;
	public static int ActionBar_hideOnContentScroll;
	public static int ActionBar_homeAsUpIndicator;
	public static int ActionBar_homeLayout;
	public static int ActionBar_icon;
	public static int ActionBar_indeterminateProgressStyle;
	public static int ActionBar_itemPadding;
	public static int ActionBar_logo;
	public static int ActionBar_navigationMode;
	public static int ActionBar_popupTheme;
	public static int ActionBar_progressBarPadding;
	public static int ActionBar_progressBarStyle;
	public static int ActionBar_subtitle;
	public static int ActionBar_subtitleTextStyle;
	public static int ActionBar_title;
	public static int ActionBar_titleTextStyle;
	/**
	 * Single-entry table, so its only position field is 0. Its one framework id is also slot 0 of
	 * CoordinatorLayout_Layout and LinearLayoutCompat_Layout, all three under a layout_gravity
	 * name.
	 */
	public static int[] ActionBarLayout;
	public static int ActionBarLayout_android_layout_gravity;
	/**
	 * One framework id, read at position 0 through ActionMenuItemView_android_minWidth.
	 */
	public static int[] ActionMenuItemView;
	public static int ActionMenuItemView_android_minWidth;
	/**
	 * Six ids, five of which also appear in ActionBar: background, backgroundSplit, height,
	 * subtitleTextStyle and titleTextStyle. Positions differ between the two, for example
	 * titleTextStyle is 5 here but 28 in ActionBar.
	 */
	public static int[] ActionMode;
	public static int ActionMode_background;
	public static int ActionMode_backgroundSplit;
	public static int ActionMode_closeItemLayout;
	public static int ActionMode_height;
	public static int ActionMode_subtitleTextStyle;
	public static int ActionMode_titleTextStyle;
	/**
	 * Two app ids, positions 0 and 1, in the same order as their field names.
	 */
	public static int[] ActivityChooserView;
	public static int ActivityChooserView_expandActivityOverflowButtonDrawable;
	public static int ActivityChooserView_initialActivityCount;
	/**
	 * Eight ids with one framework entry first. android_layout at 0 shares its id 0x010100f2 with
	 * ViewStubCompat slot 1.
	 */
	public static int[] AlertDialog;
	public static int AlertDialog_android_layout;
	public static int AlertDialog_buttonIconDimen;
	public static int AlertDialog_buttonPanelSideLayout;
	public static int AlertDialog_listItemLayout;
	public static int AlertDialog_listLayout;
	public static int AlertDialog_multiChoiceItemLayout;
	public static int AlertDialog_showTitle;
	public static int AlertDialog_singleChoiceItemLayout;
	/**
	 * Framework src at 0 ahead of three app ids: srcCompat, tint and tintMode at 1 to 3.
	 */
	public static int[] AppCompatImageView;
	public static int AppCompatImageView_android_src;
	public static int AppCompatImageView_srcCompat;
	public static int AppCompatImageView_tint;
	public static int AppCompatImageView_tintMode;
	/**
	 * android_thumb at 0 shares id 0x01010142 with SwitchCompat slot 2. tickMark, tickMarkTint and
	 * tickMarkTintMode follow at 1 to 3.
	 */
	public static int[] AppCompatSeekBar;
	public static int AppCompatSeekBar_android_thumb;
	public static int AppCompatSeekBar_tickMark;
	public static int AppCompatSeekBar_tickMarkTint;
	public static int AppCompatSeekBar_tickMarkTintMode;
	/**
	 * Seven framework ids only. textAppearance (0x01010034) sorts first at 0, and the drawable
	 * sides follow by id rather than by the alphabetical order of their declarations: top 1,
	 * bottom 2, left 3, right 4, start 5, end 6.
	 */
	public static int[] AppCompatTextHelper;
	public static int AppCompatTextHelper_android_drawableBottom;
	public static int AppCompatTextHelper_android_drawableEnd;
	public static int AppCompatTextHelper_android_drawableLeft;
	public static int AppCompatTextHelper_android_drawableRight;
	public static int AppCompatTextHelper_android_drawableStart;
	public static int AppCompatTextHelper_android_drawableTop;
	public static int AppCompatTextHelper_android_textAppearance;
	/**
	 * textAppearance at 0 shares its id with AppCompatTextHelper slot 0. fontFamily at 6 and
	 * textAllCaps at 7 share 0x7f040073 and 0x7f0400d8 with TextAppearance slots 11 and 12.
	 */
	public static int[] AppCompatTextView;
	public static int AppCompatTextView_android_textAppearance;
	public static int AppCompatTextView_autoSizeMaxTextSize;
	public static int AppCompatTextView_autoSizeMinTextSize;
	public static int AppCompatTextView_autoSizePresetSizes;
	public static int AppCompatTextView_autoSizeStepGranularity;
	public static int AppCompatTextView_autoSizeTextType;
	public static int AppCompatTextView_fontFamily;
	public static int AppCompatTextView_textAllCaps;
	/**
	 * One hundred twenty ids, positions 0 to 119. The two framework ids come first, so the app
	 * attributes start at position 2. Some ids in range are skipped: 0x7f04000e appears instead as
	 * MenuItem slot 13, so a position and the low bits of its id do not line up.
	 */
	public static int[] AppCompatTheme;
	public static int AppCompatTheme_actionBarDivider;
	public static int AppCompatTheme_actionBarItemBackground;
	public static int AppCompatTheme_actionBarPopupTheme;
	public static int AppCompatTheme_actionBarSize;
	public static int AppCompatTheme_actionBarSplitStyle;
	public static int AppCompatTheme_actionBarStyle;
	public static int AppCompatTheme_actionBarTabBarStyle;
	public static int AppCompatTheme_actionBarTabStyle;
	public static int AppCompatTheme_actionBarTabTextStyle;
	public static int AppCompatTheme_actionBarTheme;
	public static int AppCompatTheme_actionBarWidgetTheme;
	public static int AppCompatTheme_actionButtonStyle;
	public static int AppCompatTheme_actionDropDownStyle;
	public static int AppCompatTheme_actionMenuTextAppearance;
	public static int AppCompatTheme_actionMenuTextColor;
	public static int AppCompatTheme_actionModeBackground;
	public static int AppCompatTheme_actionModeCloseButtonStyle;
	public static int AppCompatTheme_actionModeCloseDrawable;
	public static int AppCompatTheme_actionModeCopyDrawable;
	public static int AppCompatTheme_actionModeCutDrawable;
	public static int AppCompatTheme_actionModeFindDrawable;
	public static int AppCompatTheme_actionModePasteDrawable;
	public static int AppCompatTheme_actionModePopupWindowStyle;
	public static int AppCompatTheme_actionModeSelectAllDrawable;
	public static int AppCompatTheme_actionModeShareDrawable;
	public static int AppCompatTheme_actionModeSplitBackground;
	public static int AppCompatTheme_actionModeStyle;
	public static int AppCompatTheme_actionModeWebSearchDrawable;
	public static int AppCompatTheme_actionOverflowButtonStyle;
	public static int AppCompatTheme_actionOverflowMenuStyle;
	public static int AppCompatTheme_activityChooserViewStyle;
	public static int AppCompatTheme_alertDialogButtonGroupStyle;
	public static int AppCompatTheme_alertDialogCenterButtons;
	public static int AppCompatTheme_alertDialogStyle;
	public static int AppCompatTheme_alertDialogTheme;
	/**
	 * Declared before windowIsFloating by name, but its id 0x010100ae is larger than 0x01010057,
	 * so it ends at position 1 and windowIsFloating at 0.
	 */
	public static int AppCompatTheme_android_windowAnimationStyle;
	public static int AppCompatTheme_android_windowIsFloating;
	public static int AppCompatTheme_autoCompleteTextViewStyle;
	public static int AppCompatTheme_borderlessButtonStyle;
	public static int AppCompatTheme_buttonBarButtonStyle;
	public static int AppCompatTheme_buttonBarNegativeButtonStyle;
	public static int AppCompatTheme_buttonBarNeutralButtonStyle;
	public static int AppCompatTheme_buttonBarPositiveButtonStyle;
	public static int AppCompatTheme_buttonBarStyle;
	public static int AppCompatTheme_buttonStyle;
	public static int AppCompatTheme_buttonStyleSmall;
	public static int AppCompatTheme_checkboxStyle;
	public static int AppCompatTheme_checkedTextViewStyle;
	public static int AppCompatTheme_colorAccent;
	public static int AppCompatTheme_colorBackgroundFloating;
	public static int AppCompatTheme_colorButtonNormal;
	public static int AppCompatTheme_colorControlActivated;
	public static int AppCompatTheme_colorControlHighlight;
	public static int AppCompatTheme_colorControlNormal;
	public static int AppCompatTheme_colorError;
	public static int AppCompatTheme_colorPrimary;
	public static int AppCompatTheme_colorPrimaryDark;
	public static int AppCompatTheme_colorSwitchThumbNormal;
	public static int AppCompatTheme_controlBackground;
	public static int AppCompatTheme_dialogPreferredPadding;
	public static int AppCompatTheme_dialogTheme;
	public static int AppCompatTheme_dividerHorizontal;
	public static int AppCompatTheme_dividerVertical;
	public static int AppCompatTheme_dropDownListViewStyle;
	public static int AppCompatTheme_dropdownListPreferredItemHeight;
	public static int AppCompatTheme_editTextBackground;
	public static int AppCompatTheme_editTextColor;
	public static int AppCompatTheme_editTextStyle;
	public static int AppCompatTheme_homeAsUpIndicator;
	public static int AppCompatTheme_imageButtonStyle;
	public static int AppCompatTheme_listChoiceBackgroundIndicator;
	public static int AppCompatTheme_listDividerAlertDialog;
	public static int AppCompatTheme_listMenuViewStyle;
	public static int AppCompatTheme_listPopupWindowStyle;
	public static int AppCompatTheme_listPreferredItemHeight;
	public static int AppCompatTheme_listPreferredItemHeightLarge;
	public static int AppCompatTheme_listPreferredItemHeightSmall;
	public static int AppCompatTheme_listPreferredItemPaddingLeft;
	public static int AppCompatTheme_listPreferredItemPaddingRight;
	public static int AppCompatTheme_panelBackground;
	public static int AppCompatTheme_panelMenuListTheme;
	public static int AppCompatTheme_panelMenuListWidth;
	public static int AppCompatTheme_popupMenuStyle;
	public static int AppCompatTheme_popupWindowStyle;
	public static int AppCompatTheme_radioButtonStyle;
	public static int AppCompatTheme_ratingBarStyle;
	public static int AppCompatTheme_ratingBarStyleIndicator;
	public static int AppCompatTheme_ratingBarStyleSmall;
	public static int AppCompatTheme_searchViewStyle;
	public static int AppCompatTheme_seekBarStyle;
	public static int AppCompatTheme_selectableItemBackground;
	public static int AppCompatTheme_selectableItemBackgroundBorderless;
	public static int AppCompatTheme_spinnerDropDownItemStyle;
	public static int AppCompatTheme_spinnerStyle;
	public static int AppCompatTheme_switchStyle;
	public static int AppCompatTheme_textAppearanceLargePopupMenu;
	public static int AppCompatTheme_textAppearanceListItem;
	public static int AppCompatTheme_textAppearanceListItemSecondary;
	public static int AppCompatTheme_textAppearanceListItemSmall;
	public static int AppCompatTheme_textAppearancePopupMenuHeader;
	public static int AppCompatTheme_textAppearanceSearchResultSubtitle;
	public static int AppCompatTheme_textAppearanceSearchResultTitle;
	public static int AppCompatTheme_textAppearanceSmallPopupMenu;
	public static int AppCompatTheme_textColorAlertDialogListItem;
	public static int AppCompatTheme_textColorSearchUrl;
	public static int AppCompatTheme_toolbarNavigationButtonStyle;
	public static int AppCompatTheme_toolbarStyle;
	public static int AppCompatTheme_tooltipForegroundColor;
	public static int AppCompatTheme_tooltipFrameBackground;
	public static int AppCompatTheme_viewInflaterClass;
	public static int AppCompatTheme_windowActionBar;
	public static int AppCompatTheme_windowActionBarOverlay;
	public static int AppCompatTheme_windowActionModeOverlay;
	public static int AppCompatTheme_windowFixedHeightMajor;
	public static int AppCompatTheme_windowFixedHeightMinor;
	public static int AppCompatTheme_windowFixedWidthMajor;
	public static int AppCompatTheme_windowFixedWidthMinor;
	public static int AppCompatTheme_windowMinWidthMajor;
	public static int AppCompatTheme_windowMinWidthMinor;
	public static int AppCompatTheme_windowNoTitle;
	/**
	 * One app id, read at 0 through ButtonBarLayout_allowStacking.
	 */
	public static int[] ButtonBarLayout;
	public static int ButtonBarLayout_allowStacking;
	/**
	 * Three ids: android_color 0x010101a5 at 0, android_alpha at 1 and app alpha 0x7f020000 at 2.
	 * This is the reverse of the alphabetical declaration order.
	 */
	public static int[] ColorStateListItem;
	public static int ColorStateListItem_alpha;
	public static int ColorStateListItem_android_alpha;
	public static int ColorStateListItem_android_color;
	/**
	 * android_button at 0, then buttonTint and buttonTintMode at 1 and 2.
	 */
	public static int[] CompoundButton;
	public static int CompoundButton_android_button;
	public static int CompoundButton_buttonTint;
	public static int CompoundButton_buttonTintMode;
	/**
	 * keylines at 0 and statusBarBackground at 1. This table is separate from
	 * CoordinatorLayout_Layout, and the two share no ids.
	 */
	public static int[] CoordinatorLayout;
	public static int CoordinatorLayout_keylines;
	public static int CoordinatorLayout_statusBarBackground;
	/**
	 * Seven ids: framework layout_gravity at 0, then layout_anchor through layout_keyline at 1 to
	 * 6, matching declaration order.
	 */
	public static int[] CoordinatorLayout_Layout;
	public static int CoordinatorLayout_Layout_android_layout_gravity;
	public static int CoordinatorLayout_Layout_layout_anchor;
	public static int CoordinatorLayout_Layout_layout_anchorGravity;
	public static int CoordinatorLayout_Layout_layout_behavior;
	public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges;
	public static int CoordinatorLayout_Layout_layout_insetEdge;
	public static int CoordinatorLayout_Layout_layout_keyline;
	/**
	 * Eight app ids and no framework entries, so positions run 0 to 7 from arrowHeadLength to
	 * thickness in declaration order.
	 */
	public static int[] DrawerArrowToggle;
	public static int DrawerArrowToggle_arrowHeadLength;
	public static int DrawerArrowToggle_arrowShaftLength;
	public static int DrawerArrowToggle_barLength;
	public static int DrawerArrowToggle_color;
	public static int DrawerArrowToggle_drawableSize;
	public static int DrawerArrowToggle_gapBetweenBars;
	public static int DrawerArrowToggle_spinBars;
	public static int DrawerArrowToggle_thickness;
	/**
	 * Six app ids whose second byte is 0x02 rather than the 0x04 of most tables. Within this table
	 * they still run ascending, authority at 0 through query at 5.
	 */
	public static int[] FontFamily;
	public static int FontFamily_fontProviderAuthority;
	public static int FontFamily_fontProviderCerts;
	public static int FontFamily_fontProviderFetchStrategy;
	public static int FontFamily_fontProviderFetchTimeout;
	public static int FontFamily_fontProviderPackage;
	public static int FontFamily_fontProviderQuery;
	/**
	 * Three framework ids, then three app ids. By id, android_font is 0, android_fontWeight 1 and
	 * android_fontStyle 2, and the app font, fontStyle and fontWeight are 3, 4 and 5. The
	 * framework and app style and weight are separate slots.
	 */
	public static int[] FontFamilyFont;
	public static int FontFamilyFont_android_font;
	public static int FontFamilyFont_android_fontStyle;
	public static int FontFamilyFont_android_fontWeight;
	public static int FontFamilyFont_font;
	public static int FontFamilyFont_fontStyle;
	public static int FontFamilyFont_fontWeight;
	/**
	 * Nine ids, five of them framework ids first: gravity 0, orientation 1, baselineAligned 2,
	 * baselineAlignedChildIndex 3, weightSum 4. Then divider, dividerPadding,
	 * measureWithLargestChild and showDividers take 5 to 8. The divider id 0x7f040065 is also
	 * ActionBar slot 11.
	 */
	public static int[] LinearLayoutCompat;
	public static int LinearLayoutCompat_android_baselineAligned;
	public static int LinearLayoutCompat_android_baselineAlignedChildIndex;
	public static int LinearLayoutCompat_android_gravity;
	public static int LinearLayoutCompat_android_orientation;
	public static int LinearLayoutCompat_android_weightSum;
	public static int LinearLayoutCompat_divider;
	public static int LinearLayoutCompat_dividerPadding;
	public static int LinearLayoutCompat_measureWithLargestChild;
	public static int LinearLayoutCompat_showDividers;
	/**
	 * Four framework ids: layout_gravity 0, layout_width 1, layout_height 2, layout_weight 3.
	 */
	public static int[] LinearLayoutCompat_Layout;
	public static int LinearLayoutCompat_Layout_android_layout_gravity;
	public static int LinearLayoutCompat_Layout_android_layout_height;
	public static int LinearLayoutCompat_Layout_android_layout_weight;
	public static int LinearLayoutCompat_Layout_android_layout_width;
	/**
	 * Two framework ids, horizontal offset at 0 and vertical offset at 1.
	 */
	public static int[] ListPopupWindow;
	public static int ListPopupWindow_android_dropDownHorizontalOffset;
	public static int ListPopupWindow_android_dropDownVerticalOffset;
	/**
	 * Six framework ids: enabled 0, id 1, visible 2, menuCategory 3, orderInCategory 4,
	 * checkableBehavior 5. The first five ids also appear in MenuItem, but not at a fixed offset:
	 * enabled moves from 0 to 1, and visible from 2 to 4.
	 */
	public static int[] MenuGroup;
	public static int MenuGroup_android_checkableBehavior;
	public static int MenuGroup_android_enabled;
	public static int MenuGroup_android_id;
	public static int MenuGroup_android_menuCategory;
	public static int MenuGroup_android_orderInCategory;
	public static int MenuGroup_android_visible;
	/**
	 * Twenty-three ids: thirteen framework ones at 0 to 12, then ten app ones at 13 to 22. The
	 * framework names land by id, with icon at 0 and onClick at 12. The app names from
	 * actionLayout to tooltipText follow declaration order.
	 */
	public static int[] MenuItem;
	public static int MenuItem_actionLayout;
	public static int MenuItem_actionProviderClass;
	public static int MenuItem_actionViewClass;
	public static int MenuItem_alphabeticModifiers;
	public static int MenuItem_android_alphabeticShortcut;
	public static int MenuItem_android_checkable;
	public static int MenuItem_android_checked;
	public static int MenuItem_android_enabled;
	public static int MenuItem_android_icon;
	public static int MenuItem_android_id;
	public static int MenuItem_android_menuCategory;
	public static int MenuItem_android_numericShortcut;
	public static int MenuItem_android_onClick;
	public static int MenuItem_android_orderInCategory;
	public static int MenuItem_android_title;
	public static int MenuItem_android_titleCondensed;
	public static int MenuItem_android_visible;
	public static int MenuItem_contentDescription;
	public static int MenuItem_iconTint;
	public static int MenuItem_iconTintMode;
	public static int MenuItem_numericModifiers;
	public static int MenuItem_showAsAction;
	public static int MenuItem_tooltipText;
	/**
	 * Nine ids: seven framework ones, then preserveIconSpacing at 7 and subMenuArrow at 8.
	 * windowAnimationStyle sits at 0 here with id 0x010100ae, the id AppCompatTheme holds at 1.
	 */
	public static int[] MenuView;
	public static int MenuView_android_headerBackground;
	public static int MenuView_android_horizontalDivider;
	public static int MenuView_android_itemBackground;
	public static int MenuView_android_itemIconDisabledAlpha;
	public static int MenuView_android_itemTextAppearance;
	public static int MenuView_android_verticalDivider;
	public static int MenuView_android_windowAnimationStyle;
	public static int MenuView_preserveIconSpacing;
	public static int MenuView_subMenuArrow;
	/**
	 * popupBackground 0x01010176 at 0 (the same id as Spinner slot 1), popupAnimationStyle at 1
	 * and overlapAnchor at 2.
	 */
	public static int[] PopupWindow;
	public static int PopupWindow_android_popupAnimationStyle;
	public static int PopupWindow_android_popupBackground;
	public static int PopupWindow_overlapAnchor;
	/**
	 * One app id, read at 0.
	 */
	public static int[] PopupWindowBackgroundState;
	public static int PopupWindowBackgroundState_state_above_anchor;
	/**
	 * Two app ids: paddingBottomNoButtons at 0 and paddingTopNoTitle at 1.
	 */
	public static int[] RecycleListView;
	public static int RecycleListView_paddingBottomNoButtons;
	public static int RecycleListView_paddingTopNoTitle;
	/**
	 * Seventeen ids: by framework id, focusable 0, maxWidth 1, inputType 2 and imeOptions 3, then
	 * thirteen app ids at 4 to 16 in name order. The focusable id 0x010100da is also View slot 1.
	 */
	public static int[] SearchView;
	public static int SearchView_android_focusable;
	public static int SearchView_android_imeOptions;
	public static int SearchView_android_inputType;
	public static int SearchView_android_maxWidth;
	public static int SearchView_closeIcon;
	public static int SearchView_commitIcon;
	public static int SearchView_defaultQueryHint;
	public static int SearchView_goIcon;
	public static int SearchView_iconifiedByDefault;
	/**
	 * An app id at position 9 (0x7f04008c), unrelated to AlertDialog_android_layout and
	 * ViewStubCompat_android_layout, which both use the framework id 0x010100f2.
	 */
	public static int SearchView_layout;
	public static int SearchView_queryBackground;
	public static int SearchView_queryHint;
	public static int SearchView_searchHintIcon;
	public static int SearchView_searchIcon;
	public static int SearchView_submitBackground;
	public static int SearchView_suggestionRowLayout;
	public static int SearchView_voiceIcon;
	/**
	 * Five ids: entries 0, popupBackground 1, prompt 2 and dropDownWidth 3, then app popupTheme at
	 * 4. The popupTheme id 0x7f0400b0 is also ActionBar slot 22 and Toolbar slot 16.
	 */
	public static int[] Spinner;
	public static int Spinner_android_dropDownWidth;
	public static int Spinner_android_entries;
	public static int Spinner_android_popupBackground;
	public static int Spinner_android_prompt;
	public static int Spinner_popupTheme;
	/**
	 * Fourteen ids: among the framework ids, textOn 0, textOff 1 and thumb 2, then eleven app ids
	 * at 3 to 13 in name order.
	 */
	public static int[] SwitchCompat;
	public static int SwitchCompat_android_textOff;
	public static int SwitchCompat_android_textOn;
	public static int SwitchCompat_android_thumb;
	public static int SwitchCompat_showText;
	public static int SwitchCompat_splitTrack;
	public static int SwitchCompat_switchMinWidth;
	public static int SwitchCompat_switchPadding;
	public static int SwitchCompat_switchTextAppearance;
	public static int SwitchCompat_thumbTextPadding;
	public static int SwitchCompat_thumbTint;
	public static int SwitchCompat_thumbTintMode;
	public static int SwitchCompat_track;
	public static int SwitchCompat_trackTint;
	public static int SwitchCompat_trackTintMode;
	/**
	 * Thirteen ids: eleven framework ones at 0 to 10 ordered by id, so textSize is 0 and
	 * android_fontFamily is 10, then app fontFamily at 11 and textAllCaps at 12.
	 * android_fontFamily and fontFamily are two separate slots with different ids.
	 */
	public static int[] TextAppearance;
	public static int TextAppearance_android_fontFamily;
	public static int TextAppearance_android_shadowColor;
	public static int TextAppearance_android_shadowDx;
	public static int TextAppearance_android_shadowDy;
	public static int TextAppearance_android_shadowRadius;
	public static int TextAppearance_android_textColor;
	public static int TextAppearance_android_textColorHint;
	public static int TextAppearance_android_textColorLink;
	public static int TextAppearance_android_textSize;
	public static int TextAppearance_android_textStyle;
	public static int TextAppearance_android_typeface;
	public static int TextAppearance_fontFamily;
	public static int TextAppearance_textAllCaps;
	/**
	 * Twenty-nine ids like ActionBar, and many of those ids are shared at other positions. The
	 * contentInset group is shifted up by 2 because two framework ids plus buttonGravity,
	 * collapseContentDescription and collapseIcon precede it, where ActionBar has only three ids.
	 * The title id 0x7f0400ed is 20 here and 27 there.
	 */
	public static int[] Toolbar;
	public static int Toolbar_android_gravity;
	public static int Toolbar_android_minHeight;
	public static int Toolbar_buttonGravity;
	public static int Toolbar_collapseContentDescription;
	public static int Toolbar_collapseIcon;
	public static int Toolbar_contentInsetEnd;
	public static int Toolbar_contentInsetEndWithActions;
	public static int Toolbar_contentInsetLeft;
	public static int Toolbar_contentInsetRight;
	public static int Toolbar_contentInsetStart;
	public static int Toolbar_contentInsetStartWithNavigation;
	public static int Toolbar_logo;
	public static int Toolbar_logoDescription;
	public static int Toolbar_maxButtonHeight;
	public static int Toolbar_navigationContentDescription;
	public static int Toolbar_navigationIcon;
	public static int Toolbar_popupTheme;
	public static int Toolbar_subtitle;
	public static int Toolbar_subtitleTextAppearance;
	public static int Toolbar_subtitleTextColor;
	public static int Toolbar_title;
	public static int Toolbar_titleMargin;
	public static int Toolbar_titleMarginBottom;
	public static int Toolbar_titleMarginEnd;
	public static int Toolbar_titleMarginStart;
	public static int Toolbar_titleMarginTop;
	public static int Toolbar_titleMargins;
	public static int Toolbar_titleTextAppearance;
	public static int Toolbar_titleTextColor;
	/**
	 * Five ids, positions 0 to 4. Its focusable index is declared apart from the other View_
	 * fields.
	 */
	public static int[] View;
	public static int View_android_theme;
	public static int View_paddingEnd;
	public static int View_paddingStart;
	public static int View_theme;
	/**
	 * background 0x010100d4 is the only framework id, so the two app tint fields follow at 1 and
	 * 2.
	 */
	public static int[] ViewBackgroundHelper;
	public static int ViewBackgroundHelper_android_background;
	public static int ViewBackgroundHelper_backgroundTint;
	public static int ViewBackgroundHelper_backgroundTintMode;
	/**
	 * Positions follow ascending framework id, id 0, layout 1 and inflatedId 2, not declaration
	 * order.
	 */
	public static int[] ViewStubCompat;
	public static int ViewStubCompat_android_id;
	public static int ViewStubCompat_android_inflatedId;
	public static int ViewStubCompat_android_layout;
	/**
	 * Indexes View, not ViewStubCompat. Its place among the declarations has no effect on its
	 * value, which comes only from the initializer.
	 */
	public static int View_android_focusable;

	/**
	 * Nothing to set up: every value lives in static fields that the initializer fills when the
	 * class is first initialized. JVM class initialization finishes before another thread can read
	 * those fields.
	 */
	public R$styleable() {
	}

	static {
		// The early run starts here: positions are set before any array exists, and every array
		// field is still null at this point. Nothing in the initializer reads these fields, so the
		// later equal writes leave the final state unchanged.
		// AppCompatTextHelper_android_textAppearance is not in this run and is set to 0 only with
		// its array.
		AppCompatTextHelper_android_drawableBottom = 0x00000002;
		AppCompatTextHelper_android_drawableEnd = 0x00000006;
		AppCompatTextHelper_android_drawableLeft = 0x00000003;
		AppCompatTextHelper_android_drawableRight = 0x00000004;
		AppCompatTextHelper_android_drawableStart = 0x00000005;
		AppCompatTextHelper_android_drawableTop = 0x00000001;
		// AppCompatTheme positions 2 through 36 in slot order, plus windowAnimationStyle below.
		// The other eighty-four AppCompatTheme names are set only in the later block.
		AppCompatTheme_actionBarDivider = 0x00000002;
		AppCompatTheme_actionBarItemBackground = 0x00000003;
		AppCompatTheme_actionBarPopupTheme = 0x00000004;
		AppCompatTheme_actionBarSize = 0x00000005;
		AppCompatTheme_actionBarSplitStyle = 0x00000006;
		AppCompatTheme_actionBarStyle = 0x00000007;
		AppCompatTheme_actionBarTabBarStyle = 0x00000008;
		AppCompatTheme_actionBarTabStyle = 0x00000009;
		AppCompatTheme_actionBarTabTextStyle = 0x0000000a;
		AppCompatTheme_actionBarTheme = 0x0000000b;
		AppCompatTheme_actionBarWidgetTheme = 0x0000000c;
		AppCompatTheme_actionButtonStyle = 0x0000000d;
		AppCompatTheme_actionDropDownStyle = 0x0000000e;
		AppCompatTheme_actionMenuTextAppearance = 0x0000000f;
		AppCompatTheme_actionMenuTextColor = 0x00000010;
		AppCompatTheme_actionModeBackground = 0x00000011;
		AppCompatTheme_actionModeCloseButtonStyle = 0x00000012;
		AppCompatTheme_actionModeCloseDrawable = 0x00000013;
		AppCompatTheme_actionModeCopyDrawable = 0x00000014;
		AppCompatTheme_actionModeCutDrawable = 0x00000015;
		AppCompatTheme_actionModeFindDrawable = 0x00000016;
		AppCompatTheme_actionModePasteDrawable = 0x00000017;
		AppCompatTheme_actionModePopupWindowStyle = 0x00000018;
		AppCompatTheme_actionModeSelectAllDrawable = 0x00000019;
		AppCompatTheme_actionModeShareDrawable = 0x0000001a;
		AppCompatTheme_actionModeSplitBackground = 0x0000001b;
		AppCompatTheme_actionModeStyle = 0x0000001c;
		AppCompatTheme_actionModeWebSearchDrawable = 0x0000001d;
		AppCompatTheme_actionOverflowButtonStyle = 0x0000001e;
		AppCompatTheme_actionOverflowMenuStyle = 0x0000001f;
		AppCompatTheme_activityChooserViewStyle = 0x00000020;
		AppCompatTheme_alertDialogButtonGroupStyle = 0x00000021;
		AppCompatTheme_alertDialogCenterButtons = 0x00000022;
		AppCompatTheme_alertDialogStyle = 0x00000023;
		AppCompatTheme_alertDialogTheme = 0x00000024;
		// Also assigned again later, to the same 1, in the AppCompatTheme block.
		AppCompatTheme_android_windowAnimationStyle = 0x00000001;
		// This and the entries down to View_android_focusable are likewise overwritten. For
		// example, ColorStateListItem_alpha ends as 2 and View_android_focusable ends as 1.
		ColorStateListItem_alpha = 0x00000002;
		FontFamilyFont_android_fontStyle = 0x00000002;
		FontFamilyFont_android_fontWeight = 0x00000001;
		LinearLayoutCompat_Layout_android_layout_height = 0x00000002;
		LinearLayoutCompat_Layout_android_layout_weight = 0x00000003;
		LinearLayoutCompat_Layout_android_layout_width = 0x00000001;
		LinearLayoutCompat_android_baselineAligned = 0x00000002;
		LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00000003;
		LinearLayoutCompat_android_orientation = 0x00000001;
		MenuGroup_android_checkableBehavior = 0x00000005;
		MenuGroup_android_id = 0x00000001;
		MenuGroup_android_visible = 0x00000002;
		// This run covers fifteen of MenuItem's twenty-three names. icon, onClick and the app
		// names from contentDescription onward are set only after the array is built.
		MenuItem_actionLayout = 0x0000000d;
		MenuItem_actionProviderClass = 0x0000000e;
		MenuItem_actionViewClass = 0x0000000f;
		MenuItem_alphabeticModifiers = 0x00000010;
		MenuItem_android_alphabeticShortcut = 0x00000009;
		MenuItem_android_checkable = 0x0000000b;
		MenuItem_android_checked = 0x00000003;
		MenuItem_android_enabled = 0x00000001;
		MenuItem_android_id = 0x00000002;
		MenuItem_android_menuCategory = 0x00000005;
		MenuItem_android_numericShortcut = 0x0000000a;
		MenuItem_android_orderInCategory = 0x00000006;
		MenuItem_android_title = 0x00000007;
		MenuItem_android_titleCondensed = 0x00000008;
		MenuItem_android_visible = 0x00000004;
		MenuView_android_headerBackground = 0x00000004;
		MenuView_android_horizontalDivider = 0x00000002;
		MenuView_android_itemBackground = 0x00000005;
		MenuView_android_itemIconDisabledAlpha = 0x00000006;
		MenuView_android_itemTextAppearance = 0x00000001;
		MenuView_android_verticalDivider = 0x00000003;
		PopupWindow_android_popupAnimationStyle = 0x00000001;
		SearchView_android_imeOptions = 0x00000003;
		SearchView_android_maxWidth = 0x00000001;
		Spinner_android_dropDownWidth = 0x00000003;
		Spinner_android_popupBackground = 0x00000001;
		Spinner_android_prompt = 0x00000002;
		SwitchCompat_android_textOff = 0x00000001;
		// This run covers ten of TextAppearance's thirteen names. textSize at 0 and the app
		// fontFamily and textAllCaps are set only with the array.
		TextAppearance_android_fontFamily = 0x0000000a;
		TextAppearance_android_shadowColor = 0x00000006;
		TextAppearance_android_shadowDx = 0x00000007;
		TextAppearance_android_shadowDy = 0x00000008;
		TextAppearance_android_shadowRadius = 0x00000009;
		TextAppearance_android_textColor = 0x00000003;
		TextAppearance_android_textColorHint = 0x00000004;
		TextAppearance_android_textColorLink = 0x00000005;
		TextAppearance_android_textStyle = 0x00000002;
		TextAppearance_android_typeface = 0x00000001;
		ViewStubCompat_android_inflatedId = 0x00000002;
		ViewStubCompat_android_layout = 0x00000001;
		View_android_focusable = 0x00000001;
		// From here on, each table is built and its positions follow it. A table's fields are
		// therefore complete once the next array assignment starts. Reordering or extending an
		// array does not renumber its fields: because slots follow ascending id order, inserting
		// an id shifts the index of every later entry in that table by one.
		ActionBar = new int[] {
			0x7f040032, 0x7f040033, 0x7f040034, 0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005b, 0x7f04005c,
			0x7f04005d, 0x7f040060, 0x7f040064, 0x7f040065, 0x7f040070, 0x7f04007e, 0x7f04007f, 0x7f040080,
			0x7f040081, 0x7f040082, 0x7f040087, 0x7f04008a, 0x7f04009e, 0x7f0400a5, 0x7f0400b0, 0x7f0400b3,
			0x7f0400b4, 0x7f0400cf, 0x7f0400d2, 0x7f0400ed, 0x7f0400f6
		};
		// Positions 0 to 28 match the array and the declaration order one for one, so
		// ActionBar[ActionBar_title] is ActionBar[27], which is 0x7f0400ed.
		ActionBar_background = 0x00000000;
		ActionBar_backgroundSplit = 0x00000001;
		ActionBar_backgroundStacked = 0x00000002;
		ActionBar_contentInsetEnd = 0x00000003;
		ActionBar_contentInsetEndWithActions = 0x00000004;
		ActionBar_contentInsetLeft = 0x00000005;
		ActionBar_contentInsetRight = 0x00000006;
		ActionBar_contentInsetStart = 0x00000007;
		ActionBar_contentInsetStartWithNavigation = 0x00000008;
		ActionBar_customNavigationLayout = 0x00000009;
		ActionBar_displayOptions = 0x0000000a;
		ActionBar_divider = 0x0000000b;
		ActionBar_elevation = 0x0000000c;
		ActionBar_height = 0x0000000d;
		ActionBar_hideOnContentScroll = 0x0000000e;
		ActionBar_homeAsUpIndicator = 0x0000000f;
		ActionBar_homeLayout = 0x00000010;
		ActionBar_icon = 0x00000011;
		ActionBar_indeterminateProgressStyle = 0x00000012;
		ActionBar_itemPadding = 0x00000013;
		ActionBar_logo = 0x00000014;
		ActionBar_navigationMode = 0x00000015;
		// Position 22, id 0x7f0400b0, the same id that Spinner reads at 4 and Toolbar at 16.
		ActionBar_popupTheme = 0x00000016;
		ActionBar_progressBarPadding = 0x00000017;
		ActionBar_progressBarStyle = 0x00000018;
		ActionBar_subtitle = 0x00000019;
		ActionBar_subtitleTextStyle = 0x0000001a;
		ActionBar_title = 0x0000001b;
		ActionBar_titleTextStyle = 0x0000001c;
		ActionBarLayout = new int[] {
			0x010100b3
		};
		ActionBarLayout_android_layout_gravity = 0x00000000;
		ActionMenuItemView = new int[] {
			0x0101013f
		};
		ActionMenuItemView_android_minWidth = 0x00000000;
		ActionMode = new int[] {
			0x7f040032, 0x7f040033, 0x7f040048, 0x7f04007e, 0x7f0400d2, 0x7f0400f6
		};
		ActionMode_background = 0x00000000;
		ActionMode_backgroundSplit = 0x00000001;
		// closeItemLayout at 2 holds 0x7f040048, the one ActionMode id not in ActionBar. Only
		// three smaller ids come before height, which puts height at 3 here against 13 in
		// ActionBar.
		ActionMode_closeItemLayout = 0x00000002;
		ActionMode_height = 0x00000003;
		ActionMode_subtitleTextStyle = 0x00000004;
		ActionMode_titleTextStyle = 0x00000005;
		ActivityChooserView = new int[] {
			0x7f040071, 0x7f040088
		};
		ActivityChooserView_expandActivityOverflowButtonDrawable = 0x00000000;
		ActivityChooserView_initialActivityCount = 0x00000001;
		AlertDialog = new int[] {
			0x010100f2, 0x7f04003f, 0x7f040040, 0x7f040095, 0x7f040096, 0x7f0400a2, 0x7f0400c4,
			0x7f0400c5
		};
		// Read with 0x010100f2, the same id ViewStubCompat reads at 1.
		AlertDialog_android_layout = 0x00000000;
		AlertDialog_buttonIconDimen = 0x00000001;
		AlertDialog_buttonPanelSideLayout = 0x00000002;
		AlertDialog_listItemLayout = 0x00000003;
		AlertDialog_listLayout = 0x00000004;
		AlertDialog_multiChoiceItemLayout = 0x00000005;
		AlertDialog_showTitle = 0x00000006;
		AlertDialog_singleChoiceItemLayout = 0x00000007;
		AppCompatImageView = new int[] {
			0x01010119, 0x7f0400ca, 0x7f0400eb, 0x7f0400ec
		};
		AppCompatImageView_android_src = 0x00000000;
		AppCompatImageView_srcCompat = 0x00000001;
		AppCompatImageView_tint = 0x00000002;
		AppCompatImageView_tintMode = 0x00000003;
		AppCompatSeekBar = new int[] {
			0x01010142, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea
		};
		AppCompatSeekBar_android_thumb = 0x00000000;
		AppCompatSeekBar_tickMark = 0x00000001;
		AppCompatSeekBar_tickMarkTint = 0x00000002;
		AppCompatSeekBar_tickMarkTintMode = 0x00000003;
		// Framework ids only. The drawable positions repeat the early run, and textAppearance is
		// added at 0.
		AppCompatTextHelper = new int[] {
			0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
		};
		AppCompatTextHelper_android_drawableBottom = 0x00000002;
		AppCompatTextHelper_android_drawableEnd = 0x00000006;
		AppCompatTextHelper_android_drawableLeft = 0x00000003;
		AppCompatTextHelper_android_drawableRight = 0x00000004;
		AppCompatTextHelper_android_drawableStart = 0x00000005;
		AppCompatTextHelper_android_drawableTop = 0x00000001;
		// Set only here, not in the early run. Its id 0x01010034 is the smallest in the table.
		AppCompatTextHelper_android_textAppearance = 0x00000000;
		AppCompatTextView = new int[] {
			0x01010034, 0x7f04002d, 0x7f04002e, 0x7f04002f, 0x7f040030, 0x7f040031, 0x7f040073,
			0x7f0400d8
		};
		AppCompatTextView_android_textAppearance = 0x00000000;
		AppCompatTextView_autoSizeMaxTextSize = 0x00000001;
		AppCompatTextView_autoSizeMinTextSize = 0x00000002;
		AppCompatTextView_autoSizePresetSizes = 0x00000003;
		AppCompatTextView_autoSizeStepGranularity = 0x00000004;
		AppCompatTextView_autoSizeTextType = 0x00000005;
		AppCompatTextView_fontFamily = 0x00000006;
		AppCompatTextView_textAllCaps = 0x00000007;
		// A first row of seven, fourteen rows of eight and one trailing id give 120 entries,
		// matching the final position of windowNoTitle, 119 (0x77).
		AppCompatTheme = new int[] {
			0x01010057, 0x010100ae, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005,
			0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d,
			0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016,
			0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e,
			0x7f04001f, 0x7f040022, 0x7f040023, 0x7f040024, 0x7f040025, 0x7f040026, 0x7f04002c, 0x7f040038,
			0x7f040039, 0x7f04003a, 0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f040041, 0x7f040042, 0x7f040045,
			0x7f040046, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f040051, 0x7f040052,
			0x7f040053, 0x7f040054, 0x7f040055, 0x7f04005e, 0x7f040062, 0x7f040063, 0x7f040066, 0x7f040068,
			0x7f04006b, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040080, 0x7f040086, 0x7f040093,
			0x7f040094, 0x7f040097, 0x7f040098, 0x7f040099, 0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f04009d,
			0x7f0400ac, 0x7f0400ad, 0x7f0400ae, 0x7f0400af, 0x7f0400b1, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9,
			0x7f0400ba, 0x7f0400bd, 0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400c7, 0x7f0400c8, 0x7f0400d6,
			0x7f0400d9, 0x7f0400da, 0x7f0400db, 0x7f0400dc, 0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f0400e0,
			0x7f0400e1, 0x7f0400e2, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa, 0x7f0400ff, 0x7f040101,
			0x7f040102, 0x7f040103, 0x7f040104, 0x7f040105, 0x7f040106, 0x7f040107, 0x7f040108, 0x7f040109,
			0x7f04010a
		};
		// From here on, each AppCompatTheme index replaces the value given to the same name at the
		// top of the initializer. For example, actionBarDivider ends as 2, after the two framework ids.
		AppCompatTheme_actionBarDivider = 0x00000002;
		AppCompatTheme_actionBarItemBackground = 0x00000003;
		AppCompatTheme_actionBarPopupTheme = 0x00000004;
		AppCompatTheme_actionBarSize = 0x00000005;
		AppCompatTheme_actionBarSplitStyle = 0x00000006;
		AppCompatTheme_actionBarStyle = 0x00000007;
		AppCompatTheme_actionBarTabBarStyle = 0x00000008;
		AppCompatTheme_actionBarTabStyle = 0x00000009;
		AppCompatTheme_actionBarTabTextStyle = 0x0000000a;
		AppCompatTheme_actionBarTheme = 0x0000000b;
		AppCompatTheme_actionBarWidgetTheme = 0x0000000c;
		AppCompatTheme_actionButtonStyle = 0x0000000d;
		AppCompatTheme_actionDropDownStyle = 0x0000000e;
		AppCompatTheme_actionMenuTextAppearance = 0x0000000f;
		AppCompatTheme_actionMenuTextColor = 0x00000010;
		AppCompatTheme_actionModeBackground = 0x00000011;
		AppCompatTheme_actionModeCloseButtonStyle = 0x00000012;
		AppCompatTheme_actionModeCloseDrawable = 0x00000013;
		AppCompatTheme_actionModeCopyDrawable = 0x00000014;
		AppCompatTheme_actionModeCutDrawable = 0x00000015;
		AppCompatTheme_actionModeFindDrawable = 0x00000016;
		AppCompatTheme_actionModePasteDrawable = 0x00000017;
		AppCompatTheme_actionModePopupWindowStyle = 0x00000018;
		AppCompatTheme_actionModeSelectAllDrawable = 0x00000019;
		AppCompatTheme_actionModeShareDrawable = 0x0000001a;
		AppCompatTheme_actionModeSplitBackground = 0x0000001b;
		AppCompatTheme_actionModeStyle = 0x0000001c;
		AppCompatTheme_actionModeWebSearchDrawable = 0x0000001d;
		AppCompatTheme_actionOverflowButtonStyle = 0x0000001e;
		AppCompatTheme_actionOverflowMenuStyle = 0x0000001f;
		AppCompatTheme_activityChooserViewStyle = 0x00000020;
		AppCompatTheme_alertDialogButtonGroupStyle = 0x00000021;
		AppCompatTheme_alertDialogCenterButtons = 0x00000022;
		AppCompatTheme_alertDialogStyle = 0x00000023;
		AppCompatTheme_alertDialogTheme = 0x00000024;
		// Ends as 1, the slot of 0x010100ae, as assigned at the top of the initializer.
		AppCompatTheme_android_windowAnimationStyle = 0x00000001;
		// Position 0 holds 0x01010057, the smaller of the two framework ids.
		AppCompatTheme_android_windowIsFloating = 0x00000000;
		// Continues at 37 (0x25), right after alertDialogTheme's 36. Every AppCompatTheme position
		// from here on is set only in this block.
		AppCompatTheme_autoCompleteTextViewStyle = 0x00000025;
		AppCompatTheme_borderlessButtonStyle = 0x00000026;
		AppCompatTheme_buttonBarButtonStyle = 0x00000027;
		AppCompatTheme_buttonBarNegativeButtonStyle = 0x00000028;
		AppCompatTheme_buttonBarNeutralButtonStyle = 0x00000029;
		AppCompatTheme_buttonBarPositiveButtonStyle = 0x0000002a;
		AppCompatTheme_buttonBarStyle = 0x0000002b;
		AppCompatTheme_buttonStyle = 0x0000002c;
		AppCompatTheme_buttonStyleSmall = 0x0000002d;
		AppCompatTheme_checkboxStyle = 0x0000002e;
		AppCompatTheme_checkedTextViewStyle = 0x0000002f;
		AppCompatTheme_colorAccent = 0x00000030;
		AppCompatTheme_colorBackgroundFloating = 0x00000031;
		AppCompatTheme_colorButtonNormal = 0x00000032;
		AppCompatTheme_colorControlActivated = 0x00000033;
		AppCompatTheme_colorControlHighlight = 0x00000034;
		AppCompatTheme_colorControlNormal = 0x00000035;
		AppCompatTheme_colorError = 0x00000036;
		AppCompatTheme_colorPrimary = 0x00000037;
		AppCompatTheme_colorPrimaryDark = 0x00000038;
		AppCompatTheme_colorSwitchThumbNormal = 0x00000039;
		AppCompatTheme_controlBackground = 0x0000003a;
		AppCompatTheme_dialogPreferredPadding = 0x0000003b;
		AppCompatTheme_dialogTheme = 0x0000003c;
		AppCompatTheme_dividerHorizontal = 0x0000003d;
		AppCompatTheme_dividerVertical = 0x0000003e;
		AppCompatTheme_dropDownListViewStyle = 0x0000003f;
		AppCompatTheme_dropdownListPreferredItemHeight = 0x00000040;
		AppCompatTheme_editTextBackground = 0x00000041;
		AppCompatTheme_editTextColor = 0x00000042;
		AppCompatTheme_editTextStyle = 0x00000043;
		// Position 68 holds 0x7f040080, the id ActionBar reads at 15 through
		// ActionBar_homeAsUpIndicator.
		AppCompatTheme_homeAsUpIndicator = 0x00000044;
		AppCompatTheme_imageButtonStyle = 0x00000045;
		AppCompatTheme_listChoiceBackgroundIndicator = 0x00000046;
		AppCompatTheme_listDividerAlertDialog = 0x00000047;
		AppCompatTheme_listMenuViewStyle = 0x00000048;
		AppCompatTheme_listPopupWindowStyle = 0x00000049;
		AppCompatTheme_listPreferredItemHeight = 0x0000004a;
		AppCompatTheme_listPreferredItemHeightLarge = 0x0000004b;
		AppCompatTheme_listPreferredItemHeightSmall = 0x0000004c;
		AppCompatTheme_listPreferredItemPaddingLeft = 0x0000004d;
		AppCompatTheme_listPreferredItemPaddingRight = 0x0000004e;
		AppCompatTheme_panelBackground = 0x0000004f;
		AppCompatTheme_panelMenuListTheme = 0x00000050;
		AppCompatTheme_panelMenuListWidth = 0x00000051;
		AppCompatTheme_popupMenuStyle = 0x00000052;
		AppCompatTheme_popupWindowStyle = 0x00000053;
		AppCompatTheme_radioButtonStyle = 0x00000054;
		AppCompatTheme_ratingBarStyle = 0x00000055;
		AppCompatTheme_ratingBarStyleIndicator = 0x00000056;
		AppCompatTheme_ratingBarStyleSmall = 0x00000057;
		AppCompatTheme_searchViewStyle = 0x00000058;
		AppCompatTheme_seekBarStyle = 0x00000059;
		AppCompatTheme_selectableItemBackground = 0x0000005a;
		AppCompatTheme_selectableItemBackgroundBorderless = 0x0000005b;
		AppCompatTheme_spinnerDropDownItemStyle = 0x0000005c;
		AppCompatTheme_spinnerStyle = 0x0000005d;
		AppCompatTheme_switchStyle = 0x0000005e;
		AppCompatTheme_textAppearanceLargePopupMenu = 0x0000005f;
		AppCompatTheme_textAppearanceListItem = 0x00000060;
		AppCompatTheme_textAppearanceListItemSecondary = 0x00000061;
		AppCompatTheme_textAppearanceListItemSmall = 0x00000062;
		AppCompatTheme_textAppearancePopupMenuHeader = 0x00000063;
		AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00000064;
		AppCompatTheme_textAppearanceSearchResultTitle = 0x00000065;
		AppCompatTheme_textAppearanceSmallPopupMenu = 0x00000066;
		AppCompatTheme_textColorAlertDialogListItem = 0x00000067;
		AppCompatTheme_textColorSearchUrl = 0x00000068;
		AppCompatTheme_toolbarNavigationButtonStyle = 0x00000069;
		AppCompatTheme_toolbarStyle = 0x0000006a;
		AppCompatTheme_tooltipForegroundColor = 0x0000006b;
		AppCompatTheme_tooltipFrameBackground = 0x0000006c;
		AppCompatTheme_viewInflaterClass = 0x0000006d;
		AppCompatTheme_windowActionBar = 0x0000006e;
		AppCompatTheme_windowActionBarOverlay = 0x0000006f;
		AppCompatTheme_windowActionModeOverlay = 0x00000070;
		AppCompatTheme_windowFixedHeightMajor = 0x00000071;
		AppCompatTheme_windowFixedHeightMinor = 0x00000072;
		AppCompatTheme_windowFixedWidthMajor = 0x00000073;
		AppCompatTheme_windowFixedWidthMinor = 0x00000074;
		AppCompatTheme_windowMinWidthMajor = 0x00000075;
		AppCompatTheme_windowMinWidthMinor = 0x00000076;
		// The last position, 119, equal to AppCompatTheme.length minus one.
		AppCompatTheme_windowNoTitle = 0x00000077;
		ButtonBarLayout = new int[] {
			0x7f040027
		};
		ButtonBarLayout_allowStacking = 0x00000000;
		// color, then framework alpha, then the app alpha id with the 0x7f02 prefix, in ascending
		// order, giving positions 0, 1 and 2.
		ColorStateListItem = new int[] {
			0x010101a5, 0x0101031f, 0x7f020000
		};
		// Ends as 2, the slot of the app id, as assigned at the top of the initializer.
		ColorStateListItem_alpha = 0x00000002;
		ColorStateListItem_android_alpha = 0x00000001;
		ColorStateListItem_android_color = 0x00000000;
		CompoundButton = new int[] {
			0x01010107, 0x7f040043, 0x7f040044
		};
		CompoundButton_android_button = 0x00000000;
		CompoundButton_buttonTint = 0x00000001;
		CompoundButton_buttonTintMode = 0x00000002;
		CoordinatorLayout = new int[] {
			0x7f04008b, 0x7f0400cc
		};
		CoordinatorLayout_keylines = 0x00000000;
		CoordinatorLayout_statusBarBackground = 0x00000001;
		CoordinatorLayout_Layout = new int[] {
			0x010100b3, 0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f040090, 0x7f040091,
			0x7f040092
		};
		CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
		CoordinatorLayout_Layout_layout_anchor = 0x00000001;
		CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;
		CoordinatorLayout_Layout_layout_behavior = 0x00000003;
		CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;
		CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
		CoordinatorLayout_Layout_layout_keyline = 0x00000006;
		DrawerArrowToggle = new int[] {
			0x7f04002a, 0x7f04002b, 0x7f040037, 0x7f04004b, 0x7f040069, 0x7f04007c,
			0x7f0400c6, 0x7f0400e4
		};
		DrawerArrowToggle_arrowHeadLength = 0x00000000;
		DrawerArrowToggle_arrowShaftLength = 0x00000001;
		DrawerArrowToggle_barLength = 0x00000002;
		DrawerArrowToggle_color = 0x00000003;
		DrawerArrowToggle_drawableSize = 0x00000004;
		DrawerArrowToggle_gapBetweenBars = 0x00000005;
		DrawerArrowToggle_spinBars = 0x00000006;
		DrawerArrowToggle_thickness = 0x00000007;
		FontFamily = new int[] {
			0x7f020007, 0x7f020008, 0x7f020009, 0x7f02000a, 0x7f02000b, 0x7f02000c
		};
		FontFamily_fontProviderAuthority = 0x00000000;
		FontFamily_fontProviderCerts = 0x00000001;
		FontFamily_fontProviderFetchStrategy = 0x00000002;
		FontFamily_fontProviderFetchTimeout = 0x00000003;
		FontFamily_fontProviderPackage = 0x00000004;
		FontFamily_fontProviderQuery = 0x00000005;
		FontFamilyFont = new int[] {
			0x01010532, 0x01010533, 0x0101053f, 0x7f020006, 0x7f02000d, 0x7f02000f
		};
		FontFamilyFont_android_font = 0x00000000;
		// Style is at 2, after weight at 1, because its id 0x0101053f is larger than weight's
		// 0x01010533.
		FontFamilyFont_android_fontStyle = 0x00000002;
		FontFamilyFont_android_fontWeight = 0x00000001;
		FontFamilyFont_font = 0x00000003;
		FontFamilyFont_fontStyle = 0x00000004;
		FontFamilyFont_fontWeight = 0x00000005;
		LinearLayoutCompat = new int[] {
			0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f040065, 0x7f040067,
			0x7f0400a1, 0x7f0400c2
		};
		// baselineAligned at 2 and childIndex at 3 come after orientation at 1 because their ids
		// 0x01010126 and 0x01010127 are larger than orientation's 0x010100c4.
		LinearLayoutCompat_android_baselineAligned = 0x00000002;
		LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00000003;
		LinearLayoutCompat_android_gravity = 0x00000000;
		LinearLayoutCompat_android_orientation = 0x00000001;
		LinearLayoutCompat_android_weightSum = 0x00000004;
		LinearLayoutCompat_divider = 0x00000005;
		LinearLayoutCompat_dividerPadding = 0x00000006;
		LinearLayoutCompat_measureWithLargestChild = 0x00000007;
		LinearLayoutCompat_showDividers = 0x00000008;
		LinearLayoutCompat_Layout = new int[] {
			0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
		};
		LinearLayoutCompat_Layout_android_layout_gravity = 0x00000000;
		LinearLayoutCompat_Layout_android_layout_height = 0x00000002;
		LinearLayoutCompat_Layout_android_layout_weight = 0x00000003;
		LinearLayoutCompat_Layout_android_layout_width = 0x00000001;
		ListPopupWindow = new int[] {
			0x010102ac, 0x010102ad
		};
		ListPopupWindow_android_dropDownHorizontalOffset = 0x00000000;
		ListPopupWindow_android_dropDownVerticalOffset = 0x00000001;
		MenuGroup = new int[] {
			0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
		};
		// checkableBehavior has the largest id, 0x010101e0, so it is last at 5 even though it is
		// declared first.
		MenuGroup_android_checkableBehavior = 0x00000005;
		MenuGroup_android_enabled = 0x00000000;
		MenuGroup_android_id = 0x00000001;
		MenuGroup_android_menuCategory = 0x00000003;
		MenuGroup_android_orderInCategory = 0x00000004;
		MenuGroup_android_visible = 0x00000002;
		MenuItem = new int[] {
			0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1,
			0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f04000e, 0x7f040020, 0x7f040021,
			0x7f040029, 0x7f040057, 0x7f040083, 0x7f040084, 0x7f0400a6, 0x7f0400c1, 0x7f0400fb
		};
		// The app positions start at 13 because all thirteen framework ids sort below 0x7f04000e.
		MenuItem_actionLayout = 0x0000000d;
		MenuItem_actionProviderClass = 0x0000000e;
		MenuItem_actionViewClass = 0x0000000f;
		MenuItem_alphabeticModifiers = 0x00000010;
		MenuItem_android_alphabeticShortcut = 0x00000009;
		MenuItem_android_checkable = 0x0000000b;
		MenuItem_android_checked = 0x00000003;
		MenuItem_android_enabled = 0x00000001;
		// icon's id 0x01010002 is the smallest in the table, giving position 0.
		MenuItem_android_icon = 0x00000000;
		MenuItem_android_id = 0x00000002;
		MenuItem_android_menuCategory = 0x00000005;
		MenuItem_android_numericShortcut = 0x0000000a;
		MenuItem_android_onClick = 0x0000000c;
		MenuItem_android_orderInCategory = 0x00000006;
		MenuItem_android_title = 0x00000007;
		MenuItem_android_titleCondensed = 0x00000008;
		MenuItem_android_visible = 0x00000004;
		MenuItem_contentDescription = 0x00000011;
		MenuItem_iconTint = 0x00000012;
		MenuItem_iconTintMode = 0x00000013;
		MenuItem_numericModifiers = 0x00000014;
		MenuItem_showAsAction = 0x00000015;
		MenuItem_tooltipText = 0x00000016;
		MenuView = new int[] {
			0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f0400b2,
			0x7f0400cd
		};
		MenuView_android_headerBackground = 0x00000004;
		MenuView_android_horizontalDivider = 0x00000002;
		MenuView_android_itemBackground = 0x00000005;
		MenuView_android_itemIconDisabledAlpha = 0x00000006;
		MenuView_android_itemTextAppearance = 0x00000001;
		MenuView_android_verticalDivider = 0x00000003;
		MenuView_android_windowAnimationStyle = 0x00000000;
		MenuView_preserveIconSpacing = 0x00000007;
		MenuView_subMenuArrow = 0x00000008;
		PopupWindow = new int[] {
			0x01010176, 0x010102c9, 0x7f0400a7
		};
		// popupAnimationStyle 0x010102c9 comes after popupBackground 0x01010176, so it is 1 and
		// the background is 0.
		PopupWindow_android_popupAnimationStyle = 0x00000001;
		PopupWindow_android_popupBackground = 0x00000000;
		PopupWindow_overlapAnchor = 0x00000002;
		PopupWindowBackgroundState = new int[] {
			0x7f0400cb
		};
		PopupWindowBackgroundState_state_above_anchor = 0x00000000;
		RecycleListView = new int[] {
			0x7f0400a8, 0x7f0400ab
		};
		RecycleListView_paddingBottomNoButtons = 0x00000000;
		RecycleListView_paddingTopNoTitle = 0x00000001;
		SearchView = new int[] {
			0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f040047, 0x7f040056, 0x7f040061, 0x7f04007d,
			0x7f040085, 0x7f04008c, 0x7f0400b5, 0x7f0400b6, 0x7f0400bb, 0x7f0400bc, 0x7f0400ce, 0x7f0400d3,
			0x7f040100
		};
		// Position 0 here, yet View_android_focusable is 1 for the same id 0x010100da.
		SearchView_android_focusable = 0x00000000;
		SearchView_android_imeOptions = 0x00000003;
		SearchView_android_inputType = 0x00000002;
		SearchView_android_maxWidth = 0x00000001;
		SearchView_closeIcon = 0x00000004;
		SearchView_commitIcon = 0x00000005;
		SearchView_defaultQueryHint = 0x00000006;
		SearchView_goIcon = 0x00000007;
		SearchView_iconifiedByDefault = 0x00000008;
		SearchView_layout = 0x00000009;
		SearchView_queryBackground = 0x0000000a;
		SearchView_queryHint = 0x0000000b;
		SearchView_searchHintIcon = 0x0000000c;
		SearchView_searchIcon = 0x0000000d;
		SearchView_submitBackground = 0x0000000e;
		SearchView_suggestionRowLayout = 0x0000000f;
		SearchView_voiceIcon = 0x00000010;
		Spinner = new int[] {
			0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0400b0
		};
		Spinner_android_dropDownWidth = 0x00000003;
		Spinner_android_entries = 0x00000000;
		Spinner_android_popupBackground = 0x00000001;
		Spinner_android_prompt = 0x00000002;
		Spinner_popupTheme = 0x00000004;
		SwitchCompat = new int[] {
			0x01010124, 0x01010125, 0x01010142, 0x7f0400c3, 0x7f0400c9, 0x7f0400d4, 0x7f0400d5,
			0x7f0400d7, 0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400fc, 0x7f0400fd, 0x7f0400fe
		};
		// textOff 1 and textOn 0 follow ids 0x01010125 and 0x01010124, the opposite of name order.
		SwitchCompat_android_textOff = 0x00000001;
		SwitchCompat_android_textOn = 0x00000000;
		SwitchCompat_android_thumb = 0x00000002;
		SwitchCompat_showText = 0x00000003;
		SwitchCompat_splitTrack = 0x00000004;
		SwitchCompat_switchMinWidth = 0x00000005;
		SwitchCompat_switchPadding = 0x00000006;
		SwitchCompat_switchTextAppearance = 0x00000007;
		SwitchCompat_thumbTextPadding = 0x00000008;
		SwitchCompat_thumbTint = 0x00000009;
		SwitchCompat_thumbTintMode = 0x0000000a;
		SwitchCompat_track = 0x0000000b;
		SwitchCompat_trackTint = 0x0000000c;
		SwitchCompat_trackTintMode = 0x0000000d;
		TextAppearance = new int[] {
			0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
			0x01010163, 0x01010164, 0x010103ac, 0x7f040073, 0x7f0400d8
		};
		// Position 10 holds 0x010103ac, the largest framework id here. The app fontFamily at 11 is
		// a different slot.
		TextAppearance_android_fontFamily = 0x0000000a;
		TextAppearance_android_shadowColor = 0x00000006;
		TextAppearance_android_shadowDx = 0x00000007;
		TextAppearance_android_shadowDy = 0x00000008;
		TextAppearance_android_shadowRadius = 0x00000009;
		TextAppearance_android_textColor = 0x00000003;
		TextAppearance_android_textColorHint = 0x00000004;
		TextAppearance_android_textColorLink = 0x00000005;
		TextAppearance_android_textSize = 0x00000000;
		TextAppearance_android_textStyle = 0x00000002;
		TextAppearance_android_typeface = 0x00000001;
		TextAppearance_fontFamily = 0x0000000b;
		TextAppearance_textAllCaps = 0x0000000c;
		Toolbar = new int[] {
			0x010100af, 0x01010140, 0x7f04003e, 0x7f040049, 0x7f04004a, 0x7f040058, 0x7f040059, 0x7f04005a,
			0x7f04005b, 0x7f04005c, 0x7f04005d, 0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f0400a3, 0x7f0400a4,
			0x7f0400b0, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0400f0,
			0x7f0400f1, 0x7f0400f2, 0x7f0400f3, 0x7f0400f4, 0x7f0400f5
		};
		// Toolbar positions run 0 to 28, so Toolbar[Toolbar_title] is Toolbar[20], which is
		// 0x7f0400ed, the same id as ActionBar[27].
		Toolbar_android_gravity = 0x00000000;
		Toolbar_android_minHeight = 0x00000001;
		Toolbar_buttonGravity = 0x00000002;
		Toolbar_collapseContentDescription = 0x00000003;
		Toolbar_collapseIcon = 0x00000004;
		// Position 5 holds 0x7f040058, which is ActionBar slot 3. The six contentInset fields keep
		// their order but sit 2 higher here than in ActionBar.
		Toolbar_contentInsetEnd = 0x00000005;
		Toolbar_contentInsetEndWithActions = 0x00000006;
		Toolbar_contentInsetLeft = 0x00000007;
		Toolbar_contentInsetRight = 0x00000008;
		Toolbar_contentInsetStart = 0x00000009;
		Toolbar_contentInsetStartWithNavigation = 0x0000000a;
		Toolbar_logo = 0x0000000b;
		Toolbar_logoDescription = 0x0000000c;
		Toolbar_maxButtonHeight = 0x0000000d;
		Toolbar_navigationContentDescription = 0x0000000e;
		Toolbar_navigationIcon = 0x0000000f;
		// Position 16, id 0x7f0400b0, which is also ActionBar slot 22 and Spinner slot 4.
		Toolbar_popupTheme = 0x00000010;
		Toolbar_subtitle = 0x00000011;
		Toolbar_subtitleTextAppearance = 0x00000012;
		Toolbar_subtitleTextColor = 0x00000013;
		Toolbar_title = 0x00000014;
		Toolbar_titleMargin = 0x00000015;
		Toolbar_titleMarginBottom = 0x00000016;
		Toolbar_titleMarginEnd = 0x00000017;
		Toolbar_titleMarginStart = 0x00000018;
		Toolbar_titleMarginTop = 0x00000019;
		Toolbar_titleMargins = 0x0000001a;
		Toolbar_titleTextAppearance = 0x0000001b;
		Toolbar_titleTextColor = 0x0000001c;
		View = new int[] {
			0x01010000, 0x010100da, 0x7f0400a9, 0x7f0400aa, 0x7f0400e3
		};
		// Final value 1, the slot of 0x010100da, as assigned at the top of the initializer.
		View_android_focusable = 0x00000001;
		// 0x01010000 is the smallest id in View, so android_theme is 0 and focusable is 1.
		View_android_theme = 0x00000000;
		View_paddingEnd = 0x00000002;
		View_paddingStart = 0x00000003;
		// 0x7f0400e3 is the largest id and lands at 4. This is a different slot from android_theme
		// at 0.
		View_theme = 0x00000004;
		ViewBackgroundHelper = new int[] {
			0x010100d4, 0x7f040035, 0x7f040036
		};
		ViewBackgroundHelper_android_background = 0x00000000;
		ViewBackgroundHelper_backgroundTint = 0x00000001;
		ViewBackgroundHelper_backgroundTintMode = 0x00000002;
		ViewStubCompat = new int[] {
			0x010100d0, 0x010100f2, 0x010100f3
		};
		// id 0x010100d0 at 0 is the same id MenuGroup reads at 1 and MenuItem at 2.
		ViewStubCompat_android_id = 0x00000000;
		// inflatedId's 0x010100f3 is larger than layout's 0x010100f2, so inflatedId is 2 and
		// layout is 1.
		ViewStubCompat_android_inflatedId = 0x00000002;
		ViewStubCompat_android_layout = 0x00000001;
	}
}
