// Stand-in for WwnClient of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the members this app calls.
// The Nest cloud is shut down: the client reaches the Nest stand-in of the backend stand-in (developer-api.nest.com, sent
// through the "backend" setting as the app's own clients are). startWithToken reads the structure's devices that the token
// reaches and hands them to the listeners; each change is sent back, then the devices are read again. Listeners, callbacks
// and the exception handler are called on the main thread.
package com.nestlabs.sdk;

import android.os.Handler;
import android.os.Looper;

import com.nestlabs.sdk.models.Camera;
import com.nestlabs.sdk.models.DeviceUpdate;
import com.nestlabs.sdk.models.SmokeCOAlarm;
import com.nestlabs.sdk.models.Thermostat;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WwnClient {

  private static final String API_URL = "https://developer-api.nest.com";
  private static final Gson GSON = new GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
  private static final OkHttpClient HTTP = new OkHttpClient();

  public final Thermostats thermostats = new Thermostats();
  public final Cameras cameras = new Cameras();

  private final ExceptionHandler mExceptionHandler;
  private final List<NestListener> mListeners = new ArrayList<>();
  private final Handler mMainHandler = new Handler(Looper.getMainLooper());
  private volatile String mToken;

  public WwnClient() {
    this(null);
  }

  public WwnClient(ExceptionHandler exceptionHandler) {
    mExceptionHandler = exceptionHandler;
  }

  public void addListener(NestListener listener) {
    mListeners.add(listener);
  }

  public void removeAllListeners() {
    mListeners.clear();
  }

  public void startWithToken(String token) {
    mToken = token;
    // Reads the devices only once, unlike the SDK, which keeps a live connection and pushes every
    // change; here, changes made elsewhere reach listeners only after this client writes or
    // startWithToken runs again.
    read();
  }

  public void stop() {
    mToken = null;
    mListeners.clear();
  }

  private interface Answer {
    void on(JsonElement body);
  }

  private void send(String method, String path, JsonObject values, Answer answer, Callback callback) {
    String token = mToken;
    if (token == null) {
      fail(new NestException("Not authenticated: call startWithToken first"), false, callback);
      return;
    }
    HttpUrl url = HttpUrl.get(API_URL + path);
    Request.Builder request = new Request.Builder().header("Authorization", "Bearer " + token);
    String backend = System.getProperty("backend");
    if (backend != null) {
      HttpUrl local = HttpUrl.get(backend);
      url = url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
      request.header("Host", API_URL.substring("https://".length()));
    }
    request.url(url).method(method, values == null ? null
        : RequestBody.create(MediaType.parse("application/json"), GSON.toJson(values)));
    new Thread(() -> {
      try (Response response = HTTP.newCall(request.build()).execute()) {
        String text = response.body() == null ? "" : response.body().string();
        if (response.isSuccessful()) {
          JsonElement body = GSON.fromJson(text, JsonElement.class);
          mMainHandler.post(() -> {
            if (callback != null) callback.onSuccess();
            answer.on(body);
          });
        } else {
          JsonObject error = GSON.fromJson(text, JsonObject.class);
          String message = error != null && error.has("error") ? error.get("error").getAsString() : response.message();
          fail(response.code() == 401 ? new NestException(message) : new ServerException(message),
              response.code() == 401, callback);
        }
      } catch (IOException e) {
        fail(new NestException(e.getMessage()), false, callback);
      }
    }).start();
  }

  private void fail(NestException exception, boolean auth, Callback callback) {
    mMainHandler.post(() -> {
      if (auth) {
        for (NestListener listener : new ArrayList<>(mListeners)) {
          if (listener instanceof NestListener.AuthListener) {
            ((NestListener.AuthListener) listener).onAuthFailure(exception);
          }
        }
      }
      if (callback != null) {
        callback.onFailure(exception);
      } else if (mExceptionHandler != null) {
        mExceptionHandler.handle(exception);
      }
    });
  }

  private void read() {
    send("GET", "/", null, body -> {
      JsonObject devices = body.getAsJsonObject().getAsJsonObject("devices");
      DeviceUpdate update = new DeviceUpdate();
      for (JsonElement each : values(devices, "thermostats")) {
        update.getThermostats().add(GSON.fromJson(each, Thermostat.class));
      }
      for (JsonElement each : values(devices, "cameras")) {
        update.getCameras().add(GSON.fromJson(each, Camera.class));
      }
      for (JsonElement each : values(devices, "smoke_co_alarms")) {
        update.getSmokeCOAlarms().add(GSON.fromJson(each, SmokeCOAlarm.class));
      }
      for (NestListener listener : new ArrayList<>(mListeners)) {
        if (listener instanceof NestListener.DeviceListener) {
          ((NestListener.DeviceListener) listener).onUpdate(update);
        }
        if (listener instanceof NestListener.ThermostatListener) {
          ((NestListener.ThermostatListener) listener).onUpdate(update.getThermostats());
        }
        if (listener instanceof NestListener.CameraListener) {
          ((NestListener.CameraListener) listener).onUpdate(update.getCameras());
        }
        if (listener instanceof NestListener.SmokeCOAlarmListener) {
          ((NestListener.SmokeCOAlarmListener) listener).onUpdate(update.getSmokeCOAlarms());
        }
      }
    }, null);
  }

  private static List<JsonElement> values(JsonObject devices, String kind) {
    List<JsonElement> list = new ArrayList<>();
    if (devices != null && devices.has(kind)) {
      for (java.util.Map.Entry<String, JsonElement> entry : devices.getAsJsonObject(kind).entrySet()) {
        list.add(entry.getValue());
      }
    }
    return list;
  }

  private void write(String path, String field, Object value, Callback callback) {
    JsonObject values = new JsonObject();
    values.add(field, GSON.toJsonTree(value));
    send("PUT", path, values, body -> read(), callback);
  }

  public class Thermostats {
    public void setTargetTemperatureC(String thermostatId, int temperature) {
      write("/devices/thermostats/" + thermostatId, "target_temperature_c", temperature, null);
    }

    public void setTargetTemperatureLowC(String thermostatId, int temperature) {
      write("/devices/thermostats/" + thermostatId, "target_temperature_low_c", temperature, null);
    }

    public void setTargetTemperatureHighC(String thermostatId, int temperature) {
      write("/devices/thermostats/" + thermostatId, "target_temperature_high_c", temperature, null);
    }

    public void setHVACMode(String thermostatId, String mode) {
      write("/devices/thermostats/" + thermostatId, "hvac_mode", mode, null);
    }

    public void setHVACMode(String thermostatId, String mode, Callback callback) {
      write("/devices/thermostats/" + thermostatId, "hvac_mode", mode, callback);
    }
  }

  public class Cameras {
    public void setIsStreaming(String cameraId, boolean isStreaming) {
      write("/devices/cameras/" + cameraId, "is_streaming", isStreaming, null);
    }
  }
}
