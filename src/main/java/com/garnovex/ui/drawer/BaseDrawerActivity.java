/*
 * A base activity that wraps a subclass's content in a left-hand navigation drawer with a head
 * bar, an account area and a menu list. onCreate installs the shared drawer layout through
 * super.setContentView, looks up its views, and wires the menu adapter and the head-bar back
 * button. After that, the overridden setContentView inflates the subclass's layout into the
 * content frame. bindUserInfo supplies the user model and click callbacks and fills the menu.
 * refreshDrawer and refreshUserInfo read that model, so bindUserInfo must run before them.
 */
package com.garnovex.ui.drawer;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.drawer.adapter.MenuBlockAdapter;
import com.garnovex.ui.drawer.view.BaseHeadBarView;

public class BaseDrawerActivity extends BaseCustomActivity implements View.OnClickListener {

	private DrawerLayout drawerLayout;
	private BaseHeadBarView headBarView;
	private FrameLayout contentLayout;

	private FrameLayout drawerContainer;
	private LinearLayout accountLayout;
	private ImageView avatarView;
	private TextView usernameView;
	private TextView logoutView;
	private RecyclerView menuRecyclerView;
	private View homePageView;

	private com.garnovex.ui.drawer.model.UserInfo userInfo;
	protected MenuBlockAdapter menuAdapter;

	private void initViews() {
		drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer);
		headBarView = (BaseHeadBarView) this.findViewById(R.id.headBarView);
		contentLayout = (FrameLayout) this.findViewById(R.id.flBaseContent);

		drawerContainer = (FrameLayout) this.findViewById(R.id.llDrawer);
		accountLayout = (LinearLayout) this.findViewById(R.id.llAccount);
		avatarView = (ImageView) this.findViewById(R.id.ivAvatar);
		usernameView = (TextView) this.findViewById(R.id.tvUsername);
		logoutView = (TextView) this.findViewById(R.id.tvLogout);
		menuRecyclerView = (RecyclerView) this.findViewById(R.id.rcvMenuParent);

		this.findViewById(R.id.imageViewSide).setOnClickListener(this);

		homePageView = this.findViewById(R.id.homePage);
	}

	private void refreshUserInfo() {
		// This reads the model stored by bindUserInfo, which must have run first.
		boolean isLogin = userInfo.isLogin();

		// The avatar is set whether or not the user is logged in. Only the username text and the
		// logout visibility depend on the login state.
		avatarView.setImageResource(userInfo.getAvatar());
		if (isLogin) {
			usernameView.setText(userInfo.getUsername());
			logoutView.setVisibility(View.VISIBLE);
		} else {
			usernameView.setText("点击登陆");
			logoutView.setVisibility(View.GONE);
		}
	}

	private void initHeadBarListener() {
		// By default the back button closes the drawer. setHeadBackClickListener passes another
		// listener to the same head-bar setter.
		headBarView.setBaseHeadBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDrawer();
			}
		});
	}

	private void initDrawerMenu() {
		menuAdapter = new MenuBlockAdapter(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		menuRecyclerView.setLayoutManager(layoutManager);
		menuRecyclerView.setAdapter(menuAdapter);
	}

	public void openDrawer() {
		drawerLayout.openDrawer(Gravity.LEFT);
	}

	public void closeDrawer() {
		drawerLayout.closeDrawer(Gravity.LEFT);
	}

	/**
	 * Redraws the menu rows and the account area from the current model, for example after the
	 * login state changes.
	 */
	public void refreshDrawer() {
		this.menuAdapter.notifyDataSetChanged();
		refreshUserInfo();
	}

	public void setHeadBackClickListener(View.OnClickListener onClickListener) {
		headBarView.setBaseHeadBackClickListener(onClickListener);
	}

	public void setHeadBackImage(@DrawableRes int drawableRes) {
		headBarView.setBaseHeadBackImage(drawableRes);
	}


	public void setHeadTitle(CharSequence titleText) {
		headBarView.setBaseHeadTitle(titleText);
	}

	/**
	 * Each call installs four new click handlers that capture this clickListener and replaces the
	 * menu data with the model's list.
	 */
	public void bindUserInfo(com.garnovex.ui.drawer.model.UserInfo userInfo, DrawerClickListener clickListener) {
		this.userInfo = userInfo;
		refreshUserInfo();

		logoutView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onLogoutClick();
			}
		});
		avatarView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onAvatarClick();
			}
		});
		usernameView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onUsernameClick();
			}
		});
		homePageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onHomePageClick();
			}
		});

		// The menu data comes only from the user model, so the menu stays empty until this runs.
		menuAdapter.setDatas(userInfo.getMenuList());
		menuAdapter.notifyDataSetChanged();
	}

	/**
	 * The logout and home-page entries are shown opposite each other: true shows logout and hides
	 * the home page. refreshUserInfo changes the logout visibility without touching the home page.
	 */
	public void setLogoutVisible(boolean visible) {
		if (visible) {
			logoutView.setVisibility(View.VISIBLE);
			homePageView.setVisibility(View.GONE);
		} else {
			logoutView.setVisibility(View.GONE);
			homePageView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the side image is registered with this listener, in initViews.
		if (v.getId() == R.id.imageViewSide) {
			closeDrawer();
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This calls super directly so the drawer frame itself is installed. The override below
		// needs contentLayout, which initViews finds only after this call.
		super.setContentView(R.layout.sthlib_ui_activity_base_drawer);
		initViews();
		initDrawerMenu();
		initHeadBarListener();
	}

	public void setBaseHeadRightView(View view) {
		headBarView.setBaseHeadRightView(view);
	}

	@Override
	public void setContentView(int layoutResID) {
		// 动态加载内容布局
		View view = LayoutInflater.from(this)
				.inflate(layoutResID, contentLayout, false);
		// Index 0 places the content beneath any children already in the frame. Each call adds
		// another view and none is removed, so a second call stacks a second layout. Subclasses
		// must call this after super.onCreate.
		contentLayout.addView(view, 0);
	}

	/**
	 * Callbacks for the four account-area views wired in bindUserInfo.
	 */
	public interface DrawerClickListener {
		void onLogoutClick();

		void onUsernameClick();

		void onHomePageClick();

		void onAvatarClick();
	}
}
