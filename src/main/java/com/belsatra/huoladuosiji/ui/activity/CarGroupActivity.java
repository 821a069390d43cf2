/*
 * Lists vehicle groups from ntocc/tmsVehicleGroup/queryList and lets the user add, rename or
 * delete a group, or pick one to hand back to the calling screen. getData fills the adapter on
 * start, and add, edit and delete each call it again after success, so the list is rebuilt from
 * the server each time. The add and edit input popups are kept in fields so the success callbacks
 * in add and edit can dismiss them. Picking a row returns RESULT_OK with a Bundle under "data" and
 * closes the screen.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.CarGroupBean;
import com.belsatra.huoladuosiji.ui.adapter.CarGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 车辆分组管理
 */
public class CarGroupActivity extends AppCompatActivity {


    RecyclerView recyclerView;
    ImageView img_baaaack;
    CarGroupAdapter mAdapter;
    /**
     * References to the most recently shown add and edit dialogs; each tap on the add button or an
     * edit icon replaces them, and only the success callbacks in add and edit dismiss them.
     */
    BasePopupView addPopup, editPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_group);
        img_baaaack = findViewById(R.id.img_baaaack);
        img_baaaack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarGroupActivity.this.finish();
            }
        });
        findViewById(R.id.tv_xinzeng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoDismiss(false) keeps the dialog open after confirm, so an empty name only
                // toasts and the user can retype; the dialog closes only when add's request
                // succeeds.
                addPopup = new XPopup.Builder(CarGroupActivity.this)
                        .autoDismiss(false)
                        .asInputConfirm("", "分组名称", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // TextUtils.isEmpty rejects null and "" only, so a name made of
                                // spaces is still sent.
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtils.showShort("分组名称不能为空");
                                } else {
                                    add(text);
                                }
                            }
                        }).show();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows appear only when getData's request returns.
        mAdapter = new CarGroupAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The caller gets a Bundle nested under the extra "data", not the id and name as
                // direct extras.
                Intent intent = new Intent();

                Bundle bundle = new Bundle();
                bundle.putString("vehicleGroupId", mAdapter.getItem(position).getId());
                bundle.putString("vehicleGroupName", mAdapter.getItem(position).getName());
                intent.putExtra("data", bundle);


                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The bean is captured here, so a later confirm in the edit or delete dialog acts
                // on the group's id from the moment of the tap, not on whatever row sits at this
                // position after a reload.
                CarGroupBean bean = (CarGroupBean) baseAdapter.getItem(position);
                if (view.getId() == R.id.iv_edit) {

                    editPopup = new XPopup.Builder(CarGroupActivity.this)
                            .autoDismiss(false)
                            .asInputConfirm("", "分组名称", bean.getName(), "", new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    if (TextUtils.isEmpty(text)) {
                                        ToastUtils.showShort("分组名称不能为空");
                                    } else {
                                        edit(bean.getId(), text);
                                    }

                                }
                            }).show();

                } else if (view.getId() == R.id.iv_delete) {
                    // This confirm dialog is not stored in a field, and delete's success callback
                    // has nothing to dismiss.
                    new XPopup.Builder(CarGroupActivity.this).asConfirm("", "确定删除吗？", new OnConfirmListener() {
                        public void onConfirm() {
                            delete(bean.getId());
                        }
                    }).show();
                }
            }
        });

        // First load of the list; with no selection made, backing out via img_baaaack finishes
        // without setting a result.
        getData();

    }


    /**
     * Sends an empty parameter map and replaces the whole adapter list with the records of the
     * returned page via setNewData, so deleted or renamed groups disappear on reload instead of
     * piling up.
     */
    private void getData() {

        Map<String, String> params = new HashMap<>();
        OkUtil.get("ntocc/tmsVehicleGroup/queryList", params, new JsonCallback<ResponseBean<ListBean<CarGroupBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<CarGroupBean>> response) {
                mAdapter.setNewData(response.getResult().getRecords());
            }

            @Override
            public Context showLoadingDialog() {
                return CarGroupActivity.this;
            }
        });
    }

    /**
     * POSTs a JSON body with the single key "name"; on success closes the add dialog, toasts and
     * reloads the list.
     */
    private void add(String name) {

        Map<String, String> params = new HashMap<>();
        params.put("name", name);

        OkUtil.postJson("ntocc/tmsVehicleGroup/add", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                addPopup.dismiss();
                ToastUtils.showShort("成功");
                getData();
            }

            @Override
            public Context showLoadingDialog() {
                return CarGroupActivity.this;
            }
        });
    }


    /**
     * PUTs a JSON body with "id" and "name"; on success closes the edit dialog and reloads the
     * list so the new name shows.
     */
    private void edit(String id, String name) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);

        OkUtil.putJson("ntocc/tmsVehicleGroup/edit", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                editPopup.dismiss();
                ToastUtils.showShort("修改成功");
                getData();
            }

            @Override
            public Context showLoadingDialog() {
                return CarGroupActivity.this;
            }
        });
    }


    /**
     * Sends the group id as the only parameter; the list is reloaded only on success, so a failed
     * delete leaves the row in place.
     */
    private void delete(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        OkUtil.delete("ntocc/tmsVehicleGroup/delete", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                ToastUtils.showShort("删除成功");
                getData();
            }

            @Override
            public Context showLoadingDialog() {
                return CarGroupActivity.this;
            }
        });
    }

}
