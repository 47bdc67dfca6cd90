# Sourced by check.sh and test.sh: waits for one of four slots, so that at most four compilers or
# test runs go at once; the slot is held until the sourcing script ends.
while :; do
  for i in 1 2 3 4; do
    exec {lock}>"/tmp/zcloud-check-$i.lock"
    if flock -n "$lock"; then break 2; fi
  done
  sleep 5
done
