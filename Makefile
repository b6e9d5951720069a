J = LC_ALL=C.UTF-8 java -cp $(CURDIR)/target:/usr/share/java/snakeyaml.jar org.bukkit.plugin.java.JavaPlugin

all:
	javac -d target -cp /usr/share/java/snakeyaml.jar $(shell find src/main/java stubs -name '*.java')
	cp src/main/resources/* target

run: all
	$(J) $(OP)

test: all
	rm -rf target/test && mkdir target/test
	cd target/test && echo /vote /vcreload | $(J) | diff - $(CURDIR)/src/test/expected.txt
	cd target/test && { echo /vote; sleep 2; printf 'top: A\nbottom: B\n' >plugins/VoteCommand/config.yml; echo /vcreload /vote; } | $(J) op | tr '\n' / | grep 'reloaded!/A/B/D'
	cd target/test && echo /vcreload | $(J) console | grep reloaded
