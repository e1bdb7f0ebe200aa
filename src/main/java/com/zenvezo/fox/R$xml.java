package com.zenvezo.fox;

/**
 * XML resource IDs. They must stay in step with the compiled resource table.
 */
public final class R$xml {
  public static final int backup_rules = 2132082688;
  public static final int data_extraction_rules = 2132082689;
  public static final int file_paths = 2132082690;
}
