/*
 * Fixes which axis convention the project, JME and Bullet each use, so every Converter call can
 * name its source and target frames; JME and Bullet share RUF.
 */
package tacv.settings;

import tacv.util.Converter;

public class CoordsSettings {

    private CoordsSettings() {}

    public final static Converter.Coords PROJECT_COORDS = Converter.Coords.RFU;
    public final static Converter.Coords JME_COORDS = Converter.Coords.RUF;
    public final static Converter.Coords BULLET_COORDS = Converter.Coords.RUF;

    // TODO: specific setting for a model?
    public final static Converter.Coords SKELDARMODEL_COORDS = Converter.Coords.RUF;

}
