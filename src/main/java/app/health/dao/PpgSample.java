package app.health.dao;

/**
 * Entity of EarbudMusicInfoDao (table EARBUD_MUSIC_INFO). No column list of this table stands in the code, so it holds its key only.
 */
public class PpgSample {
    public Long id;
}
