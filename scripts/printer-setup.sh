#!/usr/bin/env bash
# The printer stand-in: a CUPS-PDF queue from Debian's packages (cups, cups-bsd whose lpr Java's
# PrinterJob spools through, printer-driver-cups-pdf) as the default printer, so the program's
# printing (JTable.print, Print.Printsupport2) prints for real, to a PDF file in
# /var/spool/cups-pdf/<user>/. Needs root; safe to run again.
set -eu
if ! command -v cupsd >/dev/null || ! command -v lpr >/dev/null || [ ! -e /usr/lib/cups/backend/cups-pdf ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq cups cups-bsd printer-driver-cups-pdf
fi
conf=/etc/cups/cups-pdf.conf
sed -i 's|^#\?Out .*|Out /var/spool/cups-pdf/${USER}|' "$conf"
grep -q '^Out ' "$conf" || echo 'Out /var/spool/cups-pdf/${USER}' >> "$conf"
if ! lpstat -r 2>/dev/null | grep -q 'is running'; then
  /usr/sbin/cupsd
  for _ in $(seq 50); do lpstat -r 2>/dev/null | grep -q 'is running' && break; sleep 0.2; done
fi
lpstat -p PDF >/dev/null 2>&1 ||
  lpadmin -p PDF -E -v cups-pdf:/ -P /usr/share/ppd/cups-pdf/CUPS-PDF_opt.ppd
lpadmin -d PDF
lpstat -d
