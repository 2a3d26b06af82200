/*
 * Sets up the Z4 device model over local GPS. Its settings store holds only the app context, an
 * empty after-command list, and the boolean 'ioadapter_nmea_parse_type' set true in place of a
 * parse-type number. It also stores debug and switch command tables, where the switch map pairs
 * enable and disable commands per feature. Two further pairs of 'set' commands are stored directly
 * under keys that match two of the switch map's entry keys.
 */
package com.garnovex.devicemodel.handbooks2024;

import android.util.Pair;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Z4Device extends DeviceBase {
	public Z4Device(){
		super();
		this.name = "Z4";
		MemoryKeyValueStore memoryKeyValue = new MemoryKeyValueStore();
		memoryKeyValue.putObject("context", AppInfo.app);
		this.content = new DeviceSettingsStore(memoryKeyValue);

		List<SicCommand> afterCommand = new ArrayList<>();
		this.content.put("iodevice_model_command", afterCommand);
		this.content.put("ioadapter_nmea_parse_type",true);
		this.content.put("real_device_data_link_type",DeviceType.LocalGps);
		// Each debug entry maps a command text to itself, covering both the CONFIG and the 'set'
		// command families plus SAVECONFIG.
		Map<String,String> debugCommand = new HashMap<>();
		debugCommand.put("CONFIG SBAS Enable Auto","CONFIG SBAS Enable Auto");
		debugCommand.put("CONFIG SBAS Disable","CONFIG SBAS Disable");
		debugCommand.put("CONFIG PPP Enable B2b-PPP","CONFIG PPP Enable B2b-PPP");
		debugCommand.put("CONFIG PPP Enable E6-HAS","CONFIG PPP Enable E6-HAS");
		debugCommand.put("CONFIG PPP Disable","CONFIG PPP Disable");
		debugCommand.put("set pvtobsmode sbas","set pvtobsmode sbas");
		debugCommand.put("set signal single","set signal single");
		debugCommand.put("set ppp on //","set ppp on //");
		debugCommand.put("set ppp off","set ppp off");
		debugCommand.put("SAVECONFIG","SAVECONFIG");
		this.content.put("iodevice_debug_command",debugCommand);

		Map<String, Pair<SicCommand,SicCommand>> switchSicCommand = new HashMap<>();
		switchSicCommand.put("iodevice_ppp_b2bppp_command",new Pair<>(new SicCommand("CONFIG PPP Enable B2b-PPP"+ "\r\n", GnssCommand.RTKSettingType.TOTAL),new SicCommand("CONFIG PPP Disable"+ "\r\n",GnssCommand.RTKSettingType.TOTAL)));
		switchSicCommand.put("iodevice_ppp_e6has_command",new Pair<>(new SicCommand("CONFIG PPP Enable E6-HAS"+"\r\n", GnssCommand.RTKSettingType.TOTAL),new SicCommand("CONFIG PPP Disable" + "\r\n",GnssCommand.RTKSettingType.TOTAL)));
		switchSicCommand.put("iodevice_sbas_command",new Pair<>(new SicCommand("CONFIG SBAS Enable Auto"+ "\r\n" , GnssCommand.RTKSettingType.TOTAL),new SicCommand("CONFIG SBAS Disable"+ "\r\n", GnssCommand.RTKSettingType.TOTAL)));
		this.content.put("iodevice_switch_command",switchSicCommand);

		// Unlike the switch map entries, these pairs sit at the top level of content. The sbas
		// pair holds 'set pvtobsmode sbas' then 'set signal single', and the ppp pair holds the on
		// command then the off command under the b2b-ppp key.
		Pair<SicCommand,SicCommand> sbas = new Pair<>(new SicCommand("set pvtobsmode sbas"+ "\r\n" , GnssCommand.RTKSettingType.TOTAL),new SicCommand("set signal single"+ "\r\n" , GnssCommand.RTKSettingType.TOTAL));
		Pair<SicCommand,SicCommand> ppp = new Pair<>(new SicCommand("set ppp on //"+ "\r\n" , GnssCommand.RTKSettingType.TOTAL),new SicCommand("set ppp off"+ "\r\n" , GnssCommand.RTKSettingType.TOTAL));
		this.content.put("iodevice_sbas_command",sbas);
		this.content.put("iodevice_ppp_b2bppp_command",ppp);
	}
}
